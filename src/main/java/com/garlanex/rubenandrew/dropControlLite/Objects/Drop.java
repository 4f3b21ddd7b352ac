/*
 * Abstract base for one configured drop. It holds the drop's settings: chance, amount lists, tool
 * and enchantment filters, crop ages, explosion amounts, fortune multipliers, despawn settings,
 * permission and an enabled flag. The constructor fills every setting with a default, and setters
 * and add/remove methods change them afterwards. The static createDrop reads a config section's
 * type and builds an ExperienceDrop or an ItemDrop, whose spawn puts the drop into the world.
 * Getters return the stored lists and map themselves, so callers that change them change this
 * drop.
 */
package com.garlanex.rubenandrew.dropControlLite.Objects;

import com.garlanex.rubenandrew.dropControlLite.devtools.DebugTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;

public abstract class Drop {
    private double dropChance;
    private int despawnTimer;
    private boolean despawns;
    private ArrayList<Material> blacklistedTools;
    private ArrayList<Material> requiredTools;
    /**
     * Candidate drop counts; the constructor seeds it with a single 1, and addDropAmount appends
     * more.
     */
    private ArrayList<Integer> dropAmountList;
    private ArrayList<Integer> requiredCropAgesList;
    private ArrayList<Enchantment> blacklistedEnchantments;
    private ArrayList<Enchantment> requiredEnchantments;
    private boolean requireAllEnchantments;
    /**
     * The constructor never assigns this, so it keeps Java's default false until
     * setRequireAllBlacklistedEnchantments is called.
     */
    private boolean requireAllBlacklistedEnchantments;
    private boolean dropOnExplosion;
    /**
     * The constructor never assigns this, so it is null until setRequiredPermission is called.
     */
    private String requiredPermission;
    /**
     * Empty in this class; ItemDrop's constructor replaces it with a new list holding 1, 2 and 3.
     */
    private ArrayList<Integer> dropAmountOnExplosionList;
    private Map<String,Integer> fortuneMultiplier;
    private boolean straightToInventory;
    private boolean enabled = true;

    /**
     * Every field gets its starting value here, so a new drop has non-null lists and map, a chance
     * of 100 and despawning on with a timer of 300.
     */
    Drop(ConfigurationSection dropConfigurationSection)
    {
        straightToInventory=false;
        dropAmountList=new ArrayList<>();
        dropAmountList.add(1);
        requiredTools=new ArrayList<>();
        blacklistedTools=new ArrayList<>();
        requiredEnchantments =new ArrayList<>();
        blacklistedEnchantments =new ArrayList<>();

        requireAllEnchantments =false;
        requiredCropAgesList=new ArrayList<>();
        dropChance=100;
        dropOnExplosion=false;
        dropAmountOnExplosionList=new ArrayList<>();
        fortuneMultiplier=new HashMap<>();
        despawns=true;
        despawnTimer=300;
    }


    public Map<String, Integer> getFortuneMultiplier() {
        return fortuneMultiplier;
    }

    public ArrayList<Integer> getDropAmountOnExplosionList() {
        return dropAmountOnExplosionList;
    }

    public boolean isDropOnExplosion() {
        return dropOnExplosion;
    }

    public double getDropChance() {
        return dropChance;
    }

    public ArrayList<Integer> getRequiredCropAgesList() {
        return requiredCropAgesList;
    }

    public boolean isRequireAllEnchantments()
    {
        return requireAllEnchantments;
    }
    public boolean isRequireAllBlacklistedEnchantments()
    {
        return requireAllBlacklistedEnchantments;
    }
    public ArrayList<Enchantment> getBlacklistedEnchantments() {
        return blacklistedEnchantments;
    }

    public ArrayList<Enchantment> getRequiredEnchantments() {
        return requiredEnchantments;
    }
    public ArrayList<Material> getBlacklistedTools() {
        return blacklistedTools;
    }

    public ArrayList<Material> getRequiredTools() {
        return requiredTools;
    }

    public ArrayList<Integer> getDropAmountList() {
        return dropAmountList;
    }

    public boolean isStraightToInventory() {
        return straightToInventory;
    }
    public boolean isEnabled(){
        return enabled;
    }
    public String getRequiredPermission() {
        return requiredPermission;
    }

    public int getDespawnTimer() {
        return despawnTimer;
    }

    public boolean isDespawns() {
        return despawns;
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }
    public void setRequiredPermission(String permission)
    {
        this.requiredPermission=permission;
    }

    public void setStraightToInventory(boolean straightToInventory) {
        this.straightToInventory = straightToInventory;
    }



    /**
     * Keeps the caller's list object itself, so later addDropAmount and removeDropAmount calls
     * also change that list.
     */
    public void setDropAmountList(ArrayList<Integer> dropAmountList) {
        this.dropAmountList = dropAmountList;
    }

    public void setRequiredTools(ArrayList<Material> requiredTools) {
        this.requiredTools = requiredTools;
    }

    public void setBlacklistedTools(ArrayList<Material> blacklistedTools) {
        this.blacklistedTools = blacklistedTools;
    }

    public void setRequiredEnchantments(ArrayList<Enchantment> requiredEnchantments) {
        this.requiredEnchantments = requiredEnchantments;
    }

    public void setBlacklistedEnchantments(ArrayList<Enchantment> blacklistedEnchantments) {
        this.blacklistedEnchantments = blacklistedEnchantments;
    }

    public void setRequireAllEnchantments(boolean requireAllEnchantments) {
        this.requireAllEnchantments = requireAllEnchantments;
    }
    public void setRequireAllBlacklistedEnchantments(boolean requireAllBlacklistedEnchantments) {
        this.requireAllBlacklistedEnchantments = requireAllBlacklistedEnchantments;
    }
    public void setRequiredCropAgesList(ArrayList<Integer> requiredCropAgesList) {
        this.requiredCropAgesList = requiredCropAgesList;
    }

    public void setDropChance(double dropChance) {
        this.dropChance = dropChance;
    }

    public void setDropOnExplosion(boolean dropOnExplosion) {
        this.dropOnExplosion = dropOnExplosion;
    }

    public void setDropAmountOnExplosionList(ArrayList<Integer> dropAmountOnExplosionList) {
        this.dropAmountOnExplosionList = dropAmountOnExplosionList;
    }

    /**
     * Stores the given map as is; a null map would replace the empty one set by the constructor.
     */
    public void setFortuneMultiplier(Map<String, Integer> fortuneMultiplier) {
        this.fortuneMultiplier=fortuneMultiplier;
    }
    public void setDespawnTimer(int despawnTimer) {
        this.despawnTimer = despawnTimer;
    }

    public void setDespawns(boolean despawns) {
        this.despawns = despawns;
    }
    public void setPropertiesFromConfig(YamlConfiguration currentConfig){}
    public void addDropAmount(int dropAmount)
    {
        dropAmountList.add(dropAmount);
    }
    public void addRequiredTool(Material requiredTool )
    {
        requiredTools.add(requiredTool);
    }
    public void addBlacklistedTool(Material blacklistedTool)
    {
        blacklistedTools.add(blacklistedTool);
    }
    public void addRequiredEnchantment(Enchantment requiredEnchantment)
    {
        requiredEnchantments.add(requiredEnchantment);
    }
    public void addBlacklistedEnchantment(Enchantment blacklistedEnchantment)
    {
        blacklistedEnchantments.add(blacklistedEnchantment);
    }
    public void addDropAmountOnExplosion(int dropAmount)
    {
        dropAmountOnExplosionList.add(dropAmount);
    }
    public void removeDropAmount(int dropAmount)
    {
        // Integer.valueOf makes ArrayList remove by value, not by index, and only the first match
        // goes. With [1, 2, 5], removeDropAmount(2) leaves [1, 5], where remove(2) by index would
        // have dropped the 5. A value not in the list changes nothing.
        dropAmountList.remove(Integer.valueOf(dropAmount));
    }
    public void removeRequiredTool(Material requiredTool )
    {
        requiredTools.remove(requiredTool);

    }
    public void removeBlacklistedTool(Material blacklistedTool)
    {
        blacklistedTools.remove(blacklistedTool);
    }
    public void removeRequiredEnchantment(Enchantment requiredEnchantment)
    {
        requiredEnchantments.remove(requiredEnchantment);
    }
    public void removeBlacklistedEnchantment(Enchantment blacklistedEnchantment)
    {
        blacklistedEnchantments.remove(blacklistedEnchantment);
    }
    public void removeDropAmountOnExplosion(int dropAmount)
    {
        // Boxed for the same reason as removeDropAmount, so the value is matched rather than
        // treated as a position.
        dropAmountOnExplosionList.remove(Integer.valueOf(dropAmount));
    }
    /**
     * Picks one entry with equal odds. nextInt's upper bound is exclusive, so for [1, 2, 3] the
     * index is 0, 1 or 2. An empty list makes the bound 0, and nextInt then throws
     * IllegalArgumentException.
     */
    public int PickFromList(ArrayList<Integer> chosenList  ) {

        int index = ThreadLocalRandom.current().nextInt(0,chosenList.size());
        return chosenList.get(index);
    }
    /**
     * Does nothing in this class; ExperienceDrop and ItemDrop override it to spawn an orb or an
     * item.
     */
    public void spawn(World world, Location location){}

    /**
     * Builds the subclass named by the section's type. "experience" gives an ExperienceDrop, and a
     * material name gives an ItemDrop of that material. Returns null when neither matches, or when
     * the section has no type.
     */
    public static Drop createDrop(ConfigurationSection dropConfigurationSection) {
        Drop dropObject = null;
        // Logs the whole section's text through the debug tool before the type is read.
        DebugTool.debugWithMessage(dropConfigurationSection.toString());
        String dropMaterialTypeString = dropConfigurationSection.getString(".type");
        // Putting the literal first keeps the check from throwing when the section has no type,
        // because equals(null) just returns false.
        if ("experience".equals(dropMaterialTypeString)) {

            dropObject = new ExperienceDrop(dropConfigurationSection);

        }
        else {


            // The match is exact and case-sensitive against each material's toString text. The
            // loop does not stop at a match and logs every material name on the way. With a type
            // of "experience" this branch is skipped, so experience never becomes an item.
            for(Material possibleMaterial: Material.values())
            {
                DebugTool.debugWithMessage(possibleMaterial.toString() );
                if(possibleMaterial.toString().equals(dropMaterialTypeString)) {
                    dropObject = new ItemDrop(dropConfigurationSection, possibleMaterial);

                }
            }



        }
        return dropObject;

        }
    }
