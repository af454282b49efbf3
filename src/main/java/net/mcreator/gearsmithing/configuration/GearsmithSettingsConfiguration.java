/*
 * Declares the mod's settings schema as one ModConfigSpec built in a static initializer: feature
 * toggles, upgrade and repair cost multipliers, extra-material switches, per-equipment-type
 * material costs and two paired custom-material lists. Each push opens a named section that the
 * next pop closes, and each define registers a key with its default and returns the handle other
 * code reads the value from. SPEC is built after every define, so a new setting has to be added
 * before that build call.
 */
package net.mcreator.gearsmithing.configuration;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class GearsmithSettingsConfiguration {
    /**
     * Definitions accumulate in call order, so sections and keys appear in the config file in the
     * order written below.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.ConfigValue<Boolean> ENABLEUPGRADES;
    public static final ModConfigSpec.ConfigValue<Boolean> ENABLEREPAIRS;
    public static final ModConfigSpec.ConfigValue<Boolean> MODCOMPATIBILITY;
    public static final ModConfigSpec.ConfigValue<Boolean> NOTEMPLATENETHERITE;
    public static final ModConfigSpec.ConfigValue<Boolean> NETHERITEDIAMONDREPAIR;
    public static final ModConfigSpec.ConfigValue<Double> UPCOSTMULT;
    public static final ModConfigSpec.ConfigValue<Double> RECOSTMULT;
    public static final ModConfigSpec.ConfigValue<Boolean> COPPER;
    public static final ModConfigSpec.ConfigValue<Boolean> AMETHYST;
    public static final ModConfigSpec.ConfigValue<Double> HELMETS;
    public static final ModConfigSpec.ConfigValue<Double> CHESTPLATES;
    public static final ModConfigSpec.ConfigValue<Double> LEGGINGS;
    public static final ModConfigSpec.ConfigValue<Double> BOOTS;
    public static final ModConfigSpec.ConfigValue<Double> SWORDS;
    public static final ModConfigSpec.ConfigValue<Double> AXES;
    public static final ModConfigSpec.ConfigValue<Double> PICKAXES;
    public static final ModConfigSpec.ConfigValue<Double> SHOVELS;
    public static final ModConfigSpec.ConfigValue<Double> HOES;
    public static final ModConfigSpec.ConfigValue<Double> BOWS;
    public static final ModConfigSpec.ConfigValue<Double> CROSSBOWS;
    public static final ModConfigSpec.ConfigValue<Double> FISHINGRODS;
    public static final ModConfigSpec.ConfigValue<Double> CARROTSTICKS;
    public static final ModConfigSpec.ConfigValue<Double> WARPEDSTICKS;
    public static final ModConfigSpec.ConfigValue<Double> ELYTRAS;
    public static final ModConfigSpec.ConfigValue<Double> FLINTANDSTEEL;
    public static final ModConfigSpec.ConfigValue<Double> SHEARS;
    public static final ModConfigSpec.ConfigValue<Double> SHIELDS;
    public static final ModConfigSpec.ConfigValue<Double> TRIDENTS;
    public static final ModConfigSpec.ConfigValue<Double> OTHER;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> CUSTOMNAMES;
    public static final ModConfigSpec.ConfigValue<List<? extends String>> CUSTOMREGISTRY;

    static {
        BUILDER.push("Features");
        // A comment call applies to the next define only; the path string is split on dots, so key
        // names here must not contain one.
        ENABLEUPGRADES = BUILDER.comment("Enable upgrading your equipment at the smithing table").define("Gear Upgrading",true);
        ENABLEREPAIRS = BUILDER.comment("Enable repairing your equipment at the smithing table").define("Gear Repair",true);
        MODCOMPATIBILITY = BUILDER.comment("Enable upgrading and repairing equipment from other mods. Equipment material and type is automatically detected.").define("Mod Compatibility Mode",true);
        NOTEMPLATENETHERITE = BUILDER.comment("Enable upgrading diamond gear to Netherite using the gearsmith UI without using a Netherite upgrade template.").define("No Netherite Smithing Template",false);
        NETHERITEDIAMONDREPAIR = BUILDER.comment("Enable repairing netherite equipment using diamonds as material.").define("Repair Netherite with Diamond",false);
        BUILDER.pop();
        BUILDER.push("Cost");
        // The default is written as 1.0 so the value is typed Double; a literal 1 would make it an
        // Integer value that does not match the field.
        UPCOSTMULT = BUILDER.comment("Multiply all upgrade costs by this amount.").define("Upgrade Cost Multiplier",1.0);
        RECOSTMULT = BUILDER.comment("Multiply all repair costs by this amount.").define("Repair Cost Multiplier",1.0);
        BUILDER.pop();
        BUILDER.push("Extra Materials");
        COPPER = BUILDER.comment("Enables repairing and upgrading detected copper equipment.").define("Copper",true);
        AMETHYST = BUILDER.comment("Enables repairing detected amethyst equipment.").define("Amethyst",true);
        BUILDER.pop();
        BUILDER.push("Material Costs");
        HELMETS = BUILDER.comment("Set the cost of upgrading and repairing equipment by type. Repairing is 1 material per (1/cost) durability repaired.").define("Helmets",6.0);
        // No comment call precedes these keys, so of this section only Helmets carries the shared
        // explanation in the generated file.
        CHESTPLATES = BUILDER.define("Chestplates",9.0);
        LEGGINGS = BUILDER.define("Leggings",8.0);
        BOOTS = BUILDER.define("Boots",5.0);
        SWORDS = BUILDER.define("Swords",3.0);
        AXES = BUILDER.define("Axes",4.0);
        PICKAXES = BUILDER.define("Pickaxes",4.0);
        SHOVELS = BUILDER.define("Shovels",2.0);
        HOES = BUILDER.define("Hoes",3.0);
        BOWS = BUILDER.define("Bows",4.0);
        CROSSBOWS = BUILDER.define("Crossbows",4.0);
        FISHINGRODS = BUILDER.define("Fishing Rods",3.0);
        CARROTSTICKS = BUILDER.define("Carrot on a Stick",1.0);
        WARPEDSTICKS = BUILDER.define("Warped Fungus on a Stick",1.0);
        ELYTRAS = BUILDER.define("Elytras",5.0);
        FLINTANDSTEEL = BUILDER.define("Flint and Steel",2.0);
        SHEARS = BUILDER.define("Shears",2.0);
        SHIELDS = BUILDER.define("Shields",5.0);
        TRIDENTS = BUILDER.define("Tridents",4.0);
        // Fallback cost for items whose type matches none of the keys above.
        OTHER = BUILDER.comment("Default cost if the item isn't on this list").define("Other",4.0);
        BUILDER.pop();
        BUILDER.push("Custom Materials");
        // The validator entry -> true accepts every element, so the lowercase letters-only format
        // asked for in the comment is not checked here.
        CUSTOMNAMES = BUILDER.comment("Custom equipment material designation. Use all lowercase and only letters. (ex.Defines looking for steel in Steel Pickaxe)").defineList("Material Names", List.of("silver","steel"),entry -> true);
        // Paired with Material Names by position: with the defaults, index 0 maps silver to
        // silver_ingot and index 1 maps steel to steel_ingot; the builder does not compare the two
        // lists' lengths.
        CUSTOMREGISTRY = BUILDER.comment("Custom material registry designation. Use all lowercase and only letters. MUST BE IN SAME ORDER AS MATERIAL NAMES LIST (ex.Defines that steel items are repaired with steel_ingot)").defineList("Material Ingredient Registries", List.of("silver_ingot","steel_ingot"),entry -> true);
        BUILDER.pop();

        // Runs last, after every push has been matched by a pop, so all sections above are closed
        // when the spec is frozen.
        SPEC = BUILDER.build();
    }
}
