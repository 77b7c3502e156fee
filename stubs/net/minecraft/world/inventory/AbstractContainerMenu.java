// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.create();
	public final int containerId;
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
	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		int before = stack.getCount();
		for (int i = 0; i < endIndex - startIndex; i++) {
			Slot slot = slots.get(reverseDirection ? endIndex - 1 - i : startIndex + i);
			// Fills and merges in one pass, unlike Minecraft, which first merges into matching
			// stacks and only then uses empty slots.
			if (slot.getItem().isEmpty() && slot.mayPlace(stack)) slot.set(stack.split(stack.getCount()));
			else if (ItemStack.isSameItemSameComponents(stack, slot.getItem())) slot.getItem().grow(stack.split(64 - slot.getItem().getCount()).getCount());
		}
		return stack.getCount() < before;
	}
}
