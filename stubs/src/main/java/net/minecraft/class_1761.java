// Stand-in for Minecraft's ItemGroup (intermediary class_1761): a creative inventory tab whose
// entries are built when it is shown; Fabric API's event adds the mods' entries.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final class_5321<class_1761> key;

    public class_1761(class_5321<class_1761> key) {
        this.key = key;
    }

    public List<class_1799> getDisplayStacks() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries);
        return entries.getStacks();
    }
}
