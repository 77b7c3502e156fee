// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.create();
	public final int containerId;
	/** Stands in for the connection: the client's copy, whose data slots broadcastChanges sets. */
	public AbstractContainerMenu remote;
	private final MenuType<?> menuType;
	private ContainerData data;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
	public MenuType<?> getType() { return menuType; }
	protected void addDataSlots(ContainerData data) { this.data = data; }
	public void setData(int id, int value) { data.set(id, value); }
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
	protected Slot addSlot(Slot slot) { slot.index = slots.size(); slots.add(slot); return slot; }
	public void broadcastChanges() {
		for (int i = 0; remote != null && i < data.getCount(); i++) remote.setData(i, data.get(i));
	}

	/** Fills the range in order: stacks of the same item first, then empty slots that take the stack. */
	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		int before = stack.getCount();
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < endIndex - startIndex; i++) {
				Slot slot = slots.get(reverseDirection ? endIndex - 1 - i : startIndex + i);
				ItemStack target = slot.getItem();
				if (pass == 0 && !target.isEmpty() && ItemStack.isSameItemSameComponents(stack, target)) {
					target.grow(stack.split(target.getMaxStackSize() - target.getCount()).getCount());
					slot.setChanged();
				} else if (pass == 1 && target.isEmpty() && slot.mayPlace(stack)) {
					slot.set(stack.split(stack.getCount()));
				}
			}
		}
		return stack.getCount() < before;
	}
}
