package com.zenrirex.noeasychest.block.entity;

import com.zenrirex.noeasychest.screen.custom.MachineMenu;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A machine with input slots and one output slot, the last. While its recipe type has a recipe for
 * the inputs and the output slot can take the result, it counts up to the recipe time, then takes
 * the ingredients and adds the result to the output slot.
 */
public abstract class MachineBlockEntity<I extends RecipeInput, R extends Recipe<I>> extends BlockEntity implements MenuProvider {
    public static final int RECIPE_TIME = 72;

    public final SimpleContainer inventory;
    public final Supplier<? extends MenuType<?>> menuType;
    private final Supplier<RecipeType<R>> recipeType;
    /** Data slot 0 is the progress and 1 the recipe time; the menu sends both to the client. */
    private final ContainerData data = new SimpleContainerData(2);

    protected MachineBlockEntity(BlockEntityType<?> type, Supplier<RecipeType<R>> recipeType, Supplier<? extends MenuType<?>> menuType,
            BlockPos pos, BlockState blockState, int inputSlots) {
        super(type, pos, blockState);
        this.recipeType = recipeType;
        this.menuType = menuType;
        data.set(1, RECIPE_TIME);
        inventory = new SimpleContainer(inputSlots + 1) {
            @Override
            public void setChanged() {
                MachineBlockEntity.this.setChanged();
            }
        };
    }

    protected abstract I recipeInput();

    /** Takes from the input slots the counts that the recipe's ingredients ask for. */
    protected abstract void consumeInputs(R recipe);

    public void tick(Level level) {
        Optional<RecipeHolder<R>> recipe = level.getRecipeManager().getRecipeFor(recipeType.get(), recipeInput(), level);
        ItemStack result = recipe.map(holder -> holder.value().assemble(recipeInput(), level.registryAccess())).orElse(ItemStack.EMPTY);
        ItemStack output = inventory.getItem(inventory.getContainerSize() - 1);
        if (result.isEmpty() || !output.isEmpty() && (!ItemStack.isSameItemSameComponents(output, result)
                || output.getCount() + result.getCount() > output.getMaxStackSize())) {
            data.set(0, 0);
            return;
        }
        data.set(0, data.get(0) + 1);
        setChanged();
        if (data.get(0) >= RECIPE_TIME) {
            consumeInputs(recipe.get().value());
            inventory.setItem(inventory.getContainerSize() - 1, result.copyWithCount(output.getCount() + result.getCount()));
            data.set(0, 0);
        }
    }

    public void drops() {
        Containers.dropContents(level, worldPosition, inventory);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.noeasychest." + BuiltInRegistries.BLOCK.getKey(getBlockState().getBlock()).getPath());
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new MachineMenu(containerId, playerInventory, this, data);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        ContainerHelper.saveAllItems(tag, inventory.getItems(), registries);
        tag.putInt("progress", data.get(0));
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        ContainerHelper.loadAllItems(tag, inventory.getItems(), registries);
        data.set(0, tag.getInt("progress"));
    }
}
