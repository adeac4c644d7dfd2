/*
 * Registers pumpkin variant blocks under the "pale-pumpkin" namespace, each with a block item that
 * is listed in the Natural Blocks creative tab. Every block property of the object is initialized
 * by a register call, so all registration runs when the object is first loaded. register keys the
 * block, builds it from copied vanilla properties and registers it. It then builds and registers a
 * BlockItem, hooks a creative-tab listener and, for the carved variant, stores that item in a
 * shared field.
 */
package com.example

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTabOutput
import net.minecraft.core.Registry
import net.minecraft.core.component.DataComponents
import net.minecraft.core.registries.BuiltInRegistries
import net.minecraft.core.registries.Registries
import net.minecraft.resources.Identifier
import net.minecraft.resources.ResourceKey
import net.minecraft.world.entity.EquipmentSlot
import net.minecraft.world.item.BlockItem
import net.minecraft.world.item.CreativeModeTab
import net.minecraft.world.item.CreativeModeTabs
import net.minecraft.world.item.Item
import net.minecraft.world.item.equipment.Equippable
import net.minecraft.world.level.block.Block
import net.minecraft.world.level.block.Blocks
import net.minecraft.world.level.block.CarvedPumpkinBlock
import net.minecraft.world.level.block.state.BlockBehaviour
import net.minecraft.world.level.material.MapColor
import net.minecraft.world.waypoints.Waypoint

object ModBlocks {

    /**
     * Filled in by register when isCarved is true, which only PALE_PUMPKIN_CARVED passes. It has
     * to stay declared above the blocks: object properties initialize top to bottom, so a
     * declaration placed below would reset it to null after register had set it.
     */
    var pale_pumpkin_carved_item: Item? = null

    val PALE_PUMPKIN: Block =
        register(
            "pale_pumpkin",
            ::Block,
            BlockBehaviour.Properties.ofFullCopy(Blocks.PUMPKIN)
                .mapColor(MapColor.COLOR_GRAY),
            true,
            CreativeModeTabs.NATURAL_BLOCKS,
            false
        )

    /**
     * The only call with isCarved true, so only here does the lambda change the item properties.
     */
    val PALE_PUMPKIN_CARVED: Block =
        register(
            "pale_pumpkin_carved",
            ::CarvedPumpkinBlock,
            BlockBehaviour.Properties.ofFullCopy(Blocks.CARVED_PUMPKIN),
            true,
            CreativeModeTabs.NATURAL_BLOCKS,
            true
        ) { properties ->
            Waypoint.addHideAttribute(properties)
            // The lambda's return value is what register keeps; the chain makes the item wearable
            // in the head slot with the pumpkin blur camera overlay.
            properties
                .component(
                    DataComponents.EQUIPPABLE,
                    Equippable.builder(EquipmentSlot.HEAD)
                        .setSwappable(false)
                        .setCameraOverlay(Identifier.withDefaultNamespace("misc/pumpkinblur"))
                        .build()
                )
        }

    val PALE_PUMPKIN_LATERN: Block =
        register(
            "pale_pumpkin_latern",
            ::CarvedPumpkinBlock,
            BlockBehaviour.Properties.ofFullCopy(Blocks.JACK_O_LANTERN)
                .mapColor(MapColor.COLOR_GRAY),
            true,
            CreativeModeTabs.NATURAL_BLOCKS,
            false
        )

    /**
     * The lantern variants differ only in the constant light level that replaces the one copied
     * from JACK_O_LANTERN: blue 10, green 14 and red 7.
     */
    val PALE_PUMPKIN_LATERN_BLUE: Block =
        register(
            "pale_pumpkin_latern_blue",
            ::CarvedPumpkinBlock,
            BlockBehaviour.Properties.ofFullCopy(Blocks.JACK_O_LANTERN)
                .lightLevel {10}
                .mapColor(MapColor.COLOR_GRAY),
            true,
            CreativeModeTabs.NATURAL_BLOCKS,
            false
        )

    val PALE_PUMPKIN_LATERN_GREEN: Block =
        register(
            "pale_pumpkin_latern_green",
            ::CarvedPumpkinBlock,
            BlockBehaviour.Properties.ofFullCopy(Blocks.JACK_O_LANTERN)
                .lightLevel {14}
                .mapColor(MapColor.COLOR_GRAY),
            true,
            CreativeModeTabs.NATURAL_BLOCKS,
            false
        )

    val PALE_PUMPKIN_LATERN_RED: Block =
        register(
            "pale_pumpkin_latern_red",
            ::CarvedPumpkinBlock,
            BlockBehaviour.Properties.ofFullCopy(Blocks.JACK_O_LANTERN)
                .lightLevel {7}
                .mapColor(MapColor.COLOR_GRAY),
            true,
            CreativeModeTabs.NATURAL_BLOCKS,
            false
        )

    /**
     * These non-pale lanterns use the same settings as their pale counterparts, gray map color
     * included, and differ only in name.
     */
    val PUMPKIN_LATERN_BLUE: Block =
        register(
            "pumpkin_latern_blue",
            ::CarvedPumpkinBlock,
            BlockBehaviour.Properties.ofFullCopy(Blocks.JACK_O_LANTERN)
                .lightLevel {10}
                .mapColor(MapColor.COLOR_GRAY),
            true,
            CreativeModeTabs.NATURAL_BLOCKS,
            false
        )

    val PUMPKIN_LATERN_GREEN: Block =
        register(
            "pumpkin_latern_green",
            ::CarvedPumpkinBlock,
            BlockBehaviour.Properties.ofFullCopy(Blocks.JACK_O_LANTERN)
                .lightLevel {14}
                .mapColor(MapColor.COLOR_GRAY),
            true,
            CreativeModeTabs.NATURAL_BLOCKS,
            false
        )

    val PUMPKIN_LATERN_RED: Block =
        register(
            "pumpkin_latern_red",
            ::CarvedPumpkinBlock,
            BlockBehaviour.Properties.ofFullCopy(Blocks.JACK_O_LANTERN)
                .lightLevel {7}
                .mapColor(MapColor.COLOR_GRAY),
            true,
            CreativeModeTabs.NATURAL_BLOCKS,
            false
        )

    /**
     * registerItem defaults to false, but every call here passes true. itemPropertiesModifier only
     * takes effect when isCarved is true, so a modifier passed with isCarved false is ignored.
     */
    fun register(
        name: String,
        blockFactory: (BlockBehaviour.Properties) -> Block,
        properties: BlockBehaviour.Properties,
        registerItem: Boolean = false,
        itemDestination: ResourceKey<CreativeModeTab>,
        isCarved: Boolean,
        itemPropertiesModifier: (Item.Properties) -> Item.Properties = { it }
    ): Block {
        // The block and its item share one identifier; for example, "pumpkin_latern_red" becomes
        // pale-pumpkin:pumpkin_latern_red in both the block and the item registry.
        val key = ResourceKey.create(Registries.BLOCK,
            Identifier.fromNamespaceAndPath("pale-pumpkin", name)
        )

        // The key is attached to the properties before the factory runs, so the constructed block
        // already carries its registry id.
        val block = blockFactory(properties.setId(key))
        val registeredBlock = Registry.register(BuiltInRegistries.BLOCK, key, block)

        if (registerItem) {
            val itemKey = ResourceKey.create(
                Registries.ITEM,
                Identifier.fromNamespaceAndPath("pale-pumpkin", name)
            )

            // The item takes its translation key from the block, so a single name entry covers
            // both.
            var itemProperties = Item.Properties().useBlockDescriptionPrefix().setId(itemKey)
            // Only the carved pumpkin gets its item properties customized
            if (isCarved) {
                itemProperties = itemPropertiesModifier(itemProperties)
            }

            val item = BlockItem(registeredBlock, itemProperties)
            val registeredItem = Registry.register(BuiltInRegistries.ITEM, itemKey, item)

            // Each item adds its own listener, and it appends the item when the tab's contents are
            // built.
            CreativeModeTabEvents.modifyOutputEvent(itemDestination).register(
                CreativeModeTabEvents.ModifyOutput { output: FabricCreativeModeTabOutput ->
                    output.accept(item) // 添加到物品栏
                }
            )
            if (isCarved){
                pale_pumpkin_carved_item = registeredItem
            }
        }

        return registeredBlock
    }

    /**
     * Has no body; calling it forces the object to load, which runs every register call above.
     */
    fun init() {
    }
}
