/*
 * Snapshots settings from an OptionsBuilder into seven final slots, of which the second and fourth
 * are always null, and exposes the other five through getters tagged 1, 3, 5, 6 and 7. hashCode
 * feeds all seven slots, nulls included, to Arrays.hashCode, so two instances built from the same
 * builder state get the same hash.
 */
package app.telemetry;

import java.util.Arrays;

public final class PlaceOptions {
    public final ConfigValue first;
    public final Boolean second;
    public final Boolean third;
    public final Metadata fourth;
    public final EventListener fifth;
    public final ImmutableList sixth;
    public final ImmutableList seventh;

    public PlaceOptions(OptionsBuilder optionsBuilder, EmptyHolderH emptyHolderH) {
        this.first = optionsBuilder.configValue;
        // The second and fourth slots are null whatever the builder holds, and no getter exposes
        // them.
        this.second = null;
        this.third = optionsBuilder.flag;
        this.fourth = null;
        this.fifth = optionsBuilder.eventListener;
        this.sixth = optionsBuilder.primaryItems;
        this.seventh = optionsBuilder.secondaryItems;
    }

    public final boolean equals(@n.Q_2 Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PlaceOptions) {
            PlaceOptions placeOptions = (PlaceOptions) obj;
            return f9.w_2.b(this.first, placeOptions.first) && f9.w_2.b(null, null) && f9.w_2.b(this.third, placeOptions.third) && f9.w_2.b(null, null) && f9.w_2.b(this.fifth, placeOptions.fifth) && f9.w_2.b(this.sixth, placeOptions.sixth) && f9.w_2.b(this.seventh, placeOptions.seventh);
        }
        return false;
    }

    public final int hashCode() {
        // Each null in the array contributes 0 to Arrays.hashCode, so the hash varies only with
        // the other five slots.
        return Arrays.hashCode(new Object[]{this.first, null, this.third, null, this.fifth, this.sixth, this.seventh});
    }

    @n.Q_2
    @ProtoField(tag = 7)
    public final ImmutableList getSeventh() {
        return this.seventh;
    }

    @n.Q_2
    @ProtoField(tag = 6)
    public final ImmutableList getSixth() {
        return this.sixth;
    }

    @n.Q_2
    @ProtoField(tag = 1)
    public final ConfigValue getFirst() {
        return this.first;
    }

    @n.Q_2
    @ProtoField(tag = 5)
    public final EventListener getFifth() {
        return this.fifth;
    }

    @n.Q_2
    @ProtoField(tag = 3)
    public final Boolean getThird() {
        return this.third;
    }
}
