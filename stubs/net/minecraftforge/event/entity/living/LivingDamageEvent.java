// Stand-in of the host (game and mod loader), written from the mod's calls only.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.bus.EventBus;

/** Posted before damage is taken; listeners may change the amount. */
public final class LivingDamageEvent extends LivingEvent {
    public static final EventBus<LivingDamageEvent> BUS = new EventBus<>();

    private final DamageSource source;
    private float amount;

    public LivingDamageEvent(LivingEntity entity, DamageSource source, float amount) {
        super(entity);
        this.source = source;
        this.amount = amount;
    }

    public DamageSource getSource() { return source; }
    public float getAmount() { return amount; }
    public void setAmount(float amount) { this.amount = amount; }
}
