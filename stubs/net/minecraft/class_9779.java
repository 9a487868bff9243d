// Stand-in for Minecraft's tick counter.
package net.minecraft;

public interface class_9779 {}
