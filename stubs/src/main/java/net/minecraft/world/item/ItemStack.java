// Stand-in for Minecraft's item stack; an enchanted book's tag names each stored enchantment by its registry id.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(() -> null);
    private final Item item;
    private int count;
    private Map<String, Object> tag;

    public ItemStack(ItemLike item) {
        this.item = item.asItem();
        this.count = this.item == null ? 0 : 1;
    }

    public static ItemStack enchantedBook(Enchantment enchantment) {
        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
        book.tag = Map.of("StoredEnchantments", List.of(Map.of("id", BuiltInRegistries.ENCHANTMENT.getKey(enchantment), "lvl", 1)));
        return book;
    }

    public boolean is(Item item) {
        return this.item == item;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDescriptionId() {
        return item.getDescriptionId();
    }

    public ItemStack setHoverName(Component name) {
        // A stack without a tag fails here, whereas the game's stack creates the tag first.
        tag = new HashMap<>(tag);
        tag.put("display", Map.of("Name", name.getString()));
        return this;
    }

    public Map<String, Object> getTag() {
        return tag;
    }
}
