/*
 * Carries a single visibility flag under the key hearts-centerfabric:set_hearts_visibility, with
 * method_56479 returning that key.
 */
package velvavio.modrith.heartsCenterfabric.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SetHeartsVisibilityPayload(boolean visible) implements class_8710 {

    public static final class_8710.class_9154<SetHeartsVisibilityPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("hearts-centerfabric", "set_hearts_visibility"));

    /**
     * The codec for the boolean field alone is adapted here: decoding passes the flag to the
     * record constructor, and encoding reads it back through the visible accessor.
     */
    public static final class_9139<class_9129, SetHeartsVisibilityPayload> CODEC =
            class_9135.field_48547.method_56432(
                    SetHeartsVisibilityPayload::new,
                    SetHeartsVisibilityPayload::visible
            ).method_56430();

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
