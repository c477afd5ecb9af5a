// Stand-in for Minecraft's NeutralMob: a marker.
package net.minecraft.world.entity;

public interface NeutralMob {
}
