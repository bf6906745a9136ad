// Stand-in for the Minecraft client that hosts the mod: it registers the game's own items, starts
// the mods through the stand-in loader, then loads the recipe files of the mods' data as the game
// does. Its main prints the mods' items and one item group's entries, or crafts the grid of item
// ids it is given and prints the result.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.StandInLoader;

public final class StandInGame {
    public static final List<class_1860> RECIPES = new ArrayList<>();
    private static boolean started;

    public static synchronized void start() {
        if (started)
            return;
        started = true;
        Objects.requireNonNull(class_1802.AIR);
        StandInLoader.start();
        for (Path root : StandInLoader.mods().keySet()) {
            Path data = root.resolve("data");
            if (!Files.isDirectory(data))
                continue;
            try (Stream<Path> files = Files.walk(data)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Path name = data.relativize(file);
                    if (name.getNameCount() >= 3 && name.getName(1).toString().equals("recipes") && name.toString().endsWith(".json"))
                        RECIPES.add(decode(JsonParser.parseString(Files.readString(file)).getAsJsonObject()));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Decodes a recipe file through the codec of the serializer registered under its type. */
    public static class_1860 decode(JsonObject json) {
        return class_7923.field_41189.get(new class_2960(json.get("type").getAsString())).method_53736().parse(json);
    }

    /** Sends a recipe to a client, its serializer's id and then what the serializer writes, and reads it back there. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class_1860 sync(class_1860 recipe) {
        class_2540 buf = new class_2540();
        buf.writeIdentifier(class_7923.field_41189.getId(recipe.method_8119()));
        ((class_1865) recipe.method_8119()).method_8124(buf, recipe);
        return class_7923.field_41189.get(buf.readIdentifier()).method_8122(buf);
    }

    /** A 3x3 crafting grid holding the stacks in its first slots and the empty stack in the others. */
    public static class_8566 grid(class_1799... stacks) {
        class_1799[] slots = new class_1799[9];
        Arrays.fill(slots, class_1799.EMPTY);
        System.arraycopy(stacks, 0, slots, 0, stacks.length);
        return new class_8566() {
            @Override
            public int method_5439() {
                return slots.length;
            }

            @Override
            public class_1799 method_5438(int slot) {
                return slots[slot];
            }
        };
    }

    /** As the crafting table does: the result of the first recipe that matches, else the empty stack. */
    public static class_1799 craft(class_8566 grid) {
        for (class_1860 recipe : RECIPES)
            if (recipe.method_8115(grid, null))
                return recipe.method_8116(grid, null);
        return class_1799.EMPTY;
    }

    public static void main(String[] args) {
        start();
        if (args.length == 0) {
            for (class_2960 id : class_7923.field_41178.getIds())
                if (!id.namespace().equals("minecraft"))
                    System.out.println("item " + id);
            class_7923.field_41189.getIds().forEach(id -> System.out.println("recipe serializer " + id));
            for (class_1799 stack : new class_1761(class_7706.field_40198).getDisplayStacks())
                System.out.println("item group entry " + class_7923.field_41178.getId(stack.method_7909()));
            return;
        }
        class_1799 result = craft(grid(Arrays.stream(args).map(id -> new class_1799(class_7923.field_41178.get(new class_2960(id)))).toArray(class_1799[]::new)));
        if (result.method_7960()) {
            System.out.println("No recipe matches");
            return;
        }
        System.out.println("Result: " + result + " " + result.method_7969());
        List<class_2561> tooltip = new ArrayList<>();
        result.method_7909().method_7851(result, null, tooltip, null);
        tooltip.forEach(line -> System.out.println("  " + line.getString()));
    }
}
