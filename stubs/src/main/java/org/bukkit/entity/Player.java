// Stand-in for the Bukkit API's Player: only its game mode.
package org.bukkit.entity;

import org.bukkit.GameMode;

public class Player {
    private final GameMode gameMode;

    public Player(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public GameMode getGameMode() {
        return gameMode;
    }
}
