// Stand-in for the game's EntityDataAccessor: a key compared by identity.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
}
