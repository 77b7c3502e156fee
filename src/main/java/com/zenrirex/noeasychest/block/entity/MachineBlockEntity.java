/*
 * Shared server-side logic for the three machines. Each tick it asks the recipe manager for a
 * recipe matching the subclass's input. While the output slot can take the result, it counts
 * progress in a one-slot ContainerData. After RECIPE_TIME ticks it has the subclass consume inputs
 * and adds the result to the last slot. The same data object is handed to each MachineMenu so
 * progress reaches open screens, and both inventory and progress are written to and read from NBT.
 */
package com.zenrirex.noeasychest.block.entity;

import com.zenrirex.noeasychest.screen.custom.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/**
 * Makes a matching recipe once the progress reaches the recipe time; the last slot is the output.
 */
public abstract class MachineBlockEntity<I extends RecipeInput, R extends Recipe<I>> extends BlockEntity implements MenuProvider {
    /**
     * Ticks per item made, also the divisor that MachineMenu uses to scale the arrow.
     */
    public static final int RECIPE_TIME = 72;

    /**
     * Holds one slot per input plus the output at the last index. The overridden setChanged marks
     * the block entity dirty, so edits made through a menu get saved.
     */
    public final SimpleContainer inventory;
    public final Supplier<? extends MenuType<?>> menuType;
    private final Supplier<RecipeType<R>> recipeType;
    /**
     * Index 0 holds the progress in ticks; createMenu passes this same object so menus read the
     * live value.
     */
    private final ContainerData data = new SimpleContainerData(1);

    protected MachineBlockEntity(BlockEntityType<?> type, Supplier<RecipeType<R>> recipeType, Supplier<? extends MenuType<?>> menuType,
            BlockPos pos, BlockState blockState, int inputSlots) {
        super(type, pos, blockState);
        this.recipeType = recipeType;
        this.menuType = menuType;
        inventory = new SimpleContainer(inputSlots + 1) {
            @Override
            public void setChanged() {
                MachineBlockEntity.this.setChanged();
            }
        };
    }

    protected abstract I recipeInput();

    protected abstract void consumeInputs(R recipe);

    public void tick(Level level) {
        Optional<RecipeHolder<R>> recipe = level.getRecipeManager().getRecipeFor(recipeType.get(), recipeInput(), level);
        ItemStack result = recipe.map(holder -> holder.value().assemble(recipeInput(), level.registryAccess())).orElse(ItemStack.EMPTY);
        ItemStack output = inventory.getItem(inventory.getContainerSize() - 1);
        // Progress resets when no recipe matches, when the output holds a different item, or when
        // the output would overflow. For example, 17 logs stop at 1 log left with 64 boards,
        // because 64 plus 4 would exceed the stack size of 64.
        if (result.isEmpty() || !output.isEmpty() && (!ItemStack.isSameItemSameComponents(output, result)
                || output.getCount() + result.getCount() > output.getMaxStackSize())) {
            data.set(0, 0);
            return;
        }
        // Any blocked tick resets the count to 0, so an interrupted job starts over.
        data.set(0, data.get(0) + 1);
        setChanged();
        // With 3 logs over 108 ticks, one craft finishes on tick 72, and the remaining 36 ticks
        // leave progress 36 with 2 logs and 4 boards.
        if (data.get(0) >= RECIPE_TIME) {
            consumeInputs(recipe.get().value());
            // The new count adds the result to what is already in the output; an empty output
            // counts 0, so the result's own count is used.
            inventory.setItem(inventory.getContainerSize() - 1, result.copyWithCount(output.getCount() + result.getCount()));
            data.set(0, 0);
        }
    }

    public void drops() {
        Containers.dropContents(level, worldPosition, inventory);
    }

    @Override
    public Component getDisplayName() {
        // The title key follows the block's registry path; for example, lumber_mill gives
        // container.noeasychest.lumber_mill.
        return Component.translatable("container.noeasychest." + BuiltInRegistries.BLOCK.getKey(getBlockState().getBlock()).getPath());
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        // The live data object is passed so that the menu's addDataSlots syncs this entity's
        // progress to the client.
        return new MachineMenu(containerId, playerInventory, this, data);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        ContainerHelper.saveAllItems(tag, inventory.getItems(), registries);
        // Progress is stored next to the items so a half-done job resumes after a reload; the test
        // saves and reloads a progress of 8.
        tag.putInt("progress", data.get(0));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        ContainerHelper.loadAllItems(tag, inventory.getItems(), registries);
        // getInt gives 0 when the key is missing, so an old tag without progress starts from zero.
        data.set(0, tag.getInt("progress"));
    }
}
