// Stand-in for Minecraft's cake block.
package net.minecraft.world.level.block;

public class CakeBlock extends Block {
    public CakeBlock(Properties properties) {
        super(properties);
    }
}
