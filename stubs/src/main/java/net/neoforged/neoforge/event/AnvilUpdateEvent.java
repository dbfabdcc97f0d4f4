// Stand-in for NeoForge's anvil event: no output unless a listener sets one.
package net.neoforged.neoforge.event;

import net.minecraft.world.item.ItemStack;

public class AnvilUpdateEvent {
    private final ItemStack left, right;
    private ItemStack output = ItemStack.EMPTY;
    private long cost;
    private int materialCost;

    /**
     * Takes only the two inputs; the game's event also carries the rename text and player.
     */
    public AnvilUpdateEvent(ItemStack left, ItemStack right) {
        this.left = left;
        this.right = right;
    }

    public ItemStack getLeft() {
        return left;
    }

    public ItemStack getRight() {
        return right;
    }

    public ItemStack getOutput() {
        return output;
    }

    public void setOutput(ItemStack output) {
        this.output = output;
    }

    public long getCost() {
        return cost;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }

    public int getMaterialCost() {
        return materialCost;
    }

    public void setMaterialCost(int materialCost) {
        this.materialCost = materialCost;
    }
}
