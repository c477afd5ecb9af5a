// Stand-in for Minecraft's Enemy: a marker.
package net.minecraft.world.entity.monster;

public interface Enemy {
}
