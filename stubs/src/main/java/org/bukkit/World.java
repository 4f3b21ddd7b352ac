// Stand-in for the Bukkit API's World: its game rules and the entities put into it.
package org.bukkit;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
    private final Map<GameRule, Object> gameRules = new EnumMap<>(Map.of(GameRule.BLOCK_DROPS, true));
    private final List<Entity> entities = new ArrayList<>();

    public Object getGameRuleValue(GameRule rule) {
        return gameRules.get(rule);
    }

    public void setGameRule(GameRule rule, Object value) {
        gameRules.put(rule, value);
    }

    /**
     * This stub hands out its own live list, which dropItem and spawn append to; Bukkit's world
     * returns a new list on each call.
     */
    public List<Entity> getEntities() {
        return entities;
    }

    public Item dropItem(Location location, ItemStack item) {
        Item drop = new Item(location.clone(), item);
        entities.add(drop);
        return drop;
    }

    public <T extends Entity> T spawn(Location location, Class<T> type) {
        try {
            T entity = type.getConstructor(Location.class).newInstance(location.clone());
            entities.add(entity);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot spawn " + type, e);
        }
    }
}
