// Replacement for the maker's monolib library: the one method this mod calls.
package net.norrifen.monolib.methods;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class BlockMethods {
    public static boolean compareBlockToItemStack(Block block, ItemStack stack) {
        return stack.getCount() > 0 && stack.is(block.asItem());
    }
}
