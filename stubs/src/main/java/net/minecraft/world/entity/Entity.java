// Stand-in for the game's Entity: position, persistent data, synched data, save and load; no physics.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	private final EntityType<?> type;
	private final Level level;
	private double x, y, z;
	private CompoundTag persistentData = new CompoundTag();
	private boolean removed;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
	}

	public EntityType<?> getType() {
		return type;
	}

	public SynchedEntityData getEntityData() {
		return f_19804_;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public float m_20206_() {
		return type.height;
	}

	public Level m_9236_() {
		return level;
	}

	/**
	 * The game gives the type's translated description, not its raw id.
	 */
	public Component m_7755_() {
		return Component.m_237113_(type.id);
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	// The stand-in's entities never turn.
	public Vec2 m_20155_() {
		return Vec2.f_82462_;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public void m_146870_() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	// Step height only shapes movement, which the stand-in has none of.
	public void m_274367_(float maxUpStep) {
	}

	protected void m_8097_() {
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	/**
	 * The game also writes position, motion and identity, but this writes only subclass data and a
	 * copy of ForgeData.
	 */
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		m_7380_(tag);
		tag.put("ForgeData", persistentData.copy());
		return tag;
	}

	public void load(CompoundTag tag) {
		m_7378_(tag);
		persistentData = tag.getCompound("ForgeData").copy();
	}

	public void tick() {
		m_6075_();
	}

	public void m_6075_() {
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
