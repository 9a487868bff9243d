/*
 * Carries a target string and a visibility flag as one message under the key
 * hearts-centerfabric:hearts_show_command. CODEC converts the record to and from a buffer, and
 * method_56479 hands back that same key.
 */
package velvavio.modrith.heartsCenterfabric.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record HeartsShowCommandPayload(
        String target,
        boolean visible
) implements class_8710 {

    public static final class_8710.class_9154<HeartsShowCommandPayload> ID =
            new class_8710.class_9154<>(
                    class_2960.method_60655("hearts-centerfabric", "hearts_show_command")
            );

    /**
     * Writes target before visible, then reads them back in that order into the canonical
     * constructor, so the two field pairs must stay in this order on both sides.
     */
    public static final class_9139<class_9129, HeartsShowCommandPayload> CODEC =
            class_9139.method_56435(
                    class_9135.field_48554, HeartsShowCommandPayload::target,
                    class_9135.field_48547, HeartsShowCommandPayload::visible,
                    HeartsShowCommandPayload::new
            ).method_56430();

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
