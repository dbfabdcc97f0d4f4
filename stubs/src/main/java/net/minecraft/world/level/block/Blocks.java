// Stand-in for Minecraft's blocks: the command block.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;

public class Blocks {
    public static final Block COMMAND_BLOCK = BuiltInRegistries.BLOCK.register("minecraft:command_block", new Block(Block.Properties.of()));
}
