/*
 * Defines the Chroma mob, a pathfinding creature whose own logic lives in outside procedures.
 * Those procedures are hooked into damage, death, initial spawn and every tick. Its state is seven
 * synched data values. Each gets a default when the entity's data is defined, is written to NBT on
 * save and read back on load under matching keys, and is kept in entity data so it can be shared
 * with the client. The static init method registers the ground spawn rule, and createAttributes
 * supplies base stats for the entity type.
 */
package quavevio.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import quavevio.init.TeamingWithMobsModEntities;
import quavevio.procedures.ChromaEntityDiesProcedure;
import quavevio.procedures.ChromaEntityIsHurtProcedure;
import quavevio.procedures.ChromaOnEntityTickUpdateProcedure;
import quavevio.procedures.ChromaOnInitialEntitySpawnProcedure;

public class ChromaEntity extends PathfinderMob {
	/**
	 * Each accessor is registered against ChromaEntity with either a boolean or an integer
	 * serializer. The type chosen here must match the default set below and the boolean or int tag
	 * calls used when saving and loading.
	 */
	public static final EntityDataAccessor<Boolean> DATA_TM_CA_Chroma_Flea = SynchedEntityData.m_135353_(ChromaEntity.class, EntityDataSerializers.f_135035_); 	 public static final EntityDataAccessor<Integer> DATA_TM_CA_Chroma_Flea_Time = SynchedEntityData.m_135353_(ChromaEntity.class, EntityDataSerializers.f_135028_); 	 public static final EntityDataAccessor<Integer> DATA_TM_CA_Chroma_Fruit_Time = SynchedEntityData.m_135353_(ChromaEntity.class, EntityDataSerializers.f_135028_); 	 public static final EntityDataAccessor<Boolean> DATA_TM_CA_Chroma_Fruit = SynchedEntityData.m_135353_(ChromaEntity.class, EntityDataSerializers.f_135035_); 	 public static final EntityDataAccessor<Integer> DATA_TM_CA_Leaf_Particle = SynchedEntityData.m_135353_(ChromaEntity.class, EntityDataSerializers.f_135028_); 	 public static final EntityDataAccessor<Boolean> DATA_TM_CA_Staying = SynchedEntityData.m_135353_(ChromaEntity.class, EntityDataSerializers.f_135035_); 	 public static final EntityDataAccessor<Integer> DATA_TM_CA_Recover = SynchedEntityData.m_135353_(ChromaEntity.class, EntityDataSerializers.f_135028_);

	/**
	 * This is the client-side spawn path. The packet's contents are not read; the entity is built
	 * from the registered CHROMA type in the given level.
	 */
	public ChromaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TeamingWithMobsModEntities.CHROMA.get(), world);
	}

	public ChromaEntity(EntityType<ChromaEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		this.f_21364_ = 30;
		this.m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet is what lets the client create this entity through the packet
		// constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// New entities start with DATA_TM_CA_Chroma_Flea false, its timer at 100, the fruit timer
		// at 0, DATA_TM_CA_Chroma_Fruit true, and the remaining three values at 0 or false.
		this.f_19804_.m_135372_(DATA_TM_CA_Chroma_Flea, false);

		this.f_19804_.m_135372_(DATA_TM_CA_Chroma_Flea_Time, 100);

		this.f_19804_.m_135372_(DATA_TM_CA_Chroma_Fruit_Time, 0);

		this.f_19804_.m_135372_(DATA_TM_CA_Chroma_Fruit, true);

		this.f_19804_.m_135372_(DATA_TM_CA_Leaf_Particle, 0);

		this.f_19804_.m_135372_(DATA_TM_CA_Staying, false);

		this.f_19804_.m_135372_(DATA_TM_CA_Recover, 0);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers take precedence in the goal selector, so panicking at speed 1.5 wins over
		// strolling at 0.8 when both can run.
		this.f_21345_.m_25352_(1, new PanicGoal(this, 1.5));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.8));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// This returns false for every distance, so being far from players is never a reason this
		// check gives for removal.
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The sound is looked up by name in the Forge sound registry on every call. A name without
		// a namespace resolves to the minecraft namespace.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.break"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// The procedure runs before the parent's damage handling, so it fires even if the parent
		// then rejects the hit, and it sees the entity's state from before the damage.
		ChromaEntityIsHurtProcedure.execute(this);
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// The procedure runs only after the parent's death logic has finished, and it is given the
		// entity's current level.
		ChromaEntityDiesProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The procedure runs after the parent has finished its spawn setup, and the parent's group
		// data is returned unchanged.
		ChromaOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Each value is stored under its accessor name with a DataTM_ prefix. Booleans and ints go
		// through separate tag writers, so loading has to use the matching getter for each key.
		super.m_7380_(compound);
		compound.m_128379_("DataTM_CA_Chroma_Flea", this.f_19804_.m_135370_(DATA_TM_CA_Chroma_Flea));
		compound.m_128405_("DataTM_CA_Chroma_Flea_Time", this.f_19804_.m_135370_(DATA_TM_CA_Chroma_Flea_Time));
		compound.m_128405_("DataTM_CA_Chroma_Fruit_Time", this.f_19804_.m_135370_(DATA_TM_CA_Chroma_Fruit_Time));
		compound.m_128379_("DataTM_CA_Chroma_Fruit", this.f_19804_.m_135370_(DATA_TM_CA_Chroma_Fruit));
		compound.m_128405_("DataTM_CA_Leaf_Particle", this.f_19804_.m_135370_(DATA_TM_CA_Leaf_Particle));
		compound.m_128379_("DataTM_CA_Staying", this.f_19804_.m_135370_(DATA_TM_CA_Staying));
		compound.m_128405_("DataTM_CA_Recover", this.f_19804_.m_135370_(DATA_TM_CA_Recover));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Every key is optional. If a tag lacks one, that value keeps the default set when the
		// entity's data was defined instead of being reset to zero or false.
		if (compound.m_128441_("DataTM_CA_Chroma_Flea"))
			this.f_19804_.m_135381_(DATA_TM_CA_Chroma_Flea, compound.m_128471_("DataTM_CA_Chroma_Flea"));
		if (compound.m_128441_("DataTM_CA_Chroma_Flea_Time"))
			this.f_19804_.m_135381_(DATA_TM_CA_Chroma_Flea_Time, compound.m_128451_("DataTM_CA_Chroma_Flea_Time"));
		if (compound.m_128441_("DataTM_CA_Chroma_Fruit_Time"))
			this.f_19804_.m_135381_(DATA_TM_CA_Chroma_Fruit_Time, compound.m_128451_("DataTM_CA_Chroma_Fruit_Time"));
		if (compound.m_128441_("DataTM_CA_Chroma_Fruit"))
			this.f_19804_.m_135381_(DATA_TM_CA_Chroma_Fruit, compound.m_128471_("DataTM_CA_Chroma_Fruit"));
		if (compound.m_128441_("DataTM_CA_Leaf_Particle"))
			this.f_19804_.m_135381_(DATA_TM_CA_Leaf_Particle, compound.m_128451_("DataTM_CA_Leaf_Particle"));
		if (compound.m_128441_("DataTM_CA_Staying"))
			this.f_19804_.m_135381_(DATA_TM_CA_Staying, compound.m_128471_("DataTM_CA_Staying"));
		if (compound.m_128441_("DataTM_CA_Recover"))
			this.f_19804_.m_135381_(DATA_TM_CA_Recover, compound.m_128451_("DataTM_CA_Recover"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs once per tick, after the parent tick. It receives the level, the
		// current x, y and z, and the entity itself.
		ChromaOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
		// Spawning is on the ground, using the motion-blocking heightmap that ignores leaves. The
		// predicate needs the block below pos to be in the given block tag, and the brightness
		// read at pos with 0 as the second argument to be above 8. So a reading of 8 rejects the
		// spawn and 9 allows it.
		SpawnPlacements.m_21754_(TeamingWithMobsModEntities.CHROMA.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_) && world.m_45524_(pos, 0) > 8));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the default mob attribute set and overrides six base values. Each call
		// returns the builder, which is assigned back to the same variable.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 150);
		builder = builder.m_22268_(Attributes.f_22284_, 5);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 0.5);
		return builder;
	}
}
