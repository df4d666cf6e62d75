/*
 * Tests the OCR protobuf-lite classes. Each enum verifier must accept exactly its own set of
 * values over -1 to 6. Each message's default instance must be its own getDefaultInstanceForType
 * and must hand out builders whose default instance is that same object.
 */
package app.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.EnumVerifier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class OcrMessagesTest {

    /**
     * Every int from -1 to 6 is tried on every checker, and isInRange must match membership in the
     * expected set. For example, ZeroOrTwoChecker must reject 1 and accept 2, and every checker
     * must reject -1. The assertion message names the checker and the value.
     */
    @Test
    public void enumCheckersAcceptOnlyTheirValues() {
        Map<EnumVerifier, Set<Integer>> accepted = Map.of(
                ZeroOneChecker.INSTANCE, Set.of(0, 1),
                ProtoStringVerifier.INSTANCE, Set.of(0, 1),
                ZeroOneCheckerC.INSTANCE, Set.of(0, 1),
                DetectionTypeVerifier.INSTANCE, Set.of(0, 1),
                ZeroOrTwoChecker.INSTANCE, Set.of(0, 2),
                ModeValidator.INSTANCE, Set.of(0, 1, 2),
                ValueRangeVerifier.INSTANCE, Set.of(0, 1, 2),
                ModelBundleVerifier.INSTANCE, Set.of(0, 1, 2),
                ZeroToFourChecker.INSTANCE, Set.of(0, 1, 2, 3, 4));
        // Map.of gives no iteration order, but each entry is checked on its own, so the order does
        // not matter.
        accepted.forEach((checker, values) -> {
            for (int i = -1; i <= 6; i++) {
                assertEquals(checker.getClass().getSimpleName() + " " + i, values.contains(i), checker.isInRange(i));
            }
        });
    }

    @Test
    public void eachMessageHandsOutABuilderOfItsOwnType() {
        List<GeneratedMessageLite> messages = List.of(ChildListMessage.getDefaultInstance(),
                DetectionOptions.getDefaultInstance(), DetectorOptions.getDefaultInstance(),
                DocumentMessage.getDefaultInstance(), ElementListMessage.getDefaultInstance(),
                FlagNameMessage.getDefaultInstance(), FlaggedTextMessage.getDefaultInstance(),
                FloatConfigMessage.getDefaultInstance(), IndexedTextMessage.getDefaultInstance(),
                ItemListMessage.getDefaultInstance(), LabelMessage.getDefaultInstance(),
                LineList.getDefaultInstance(), ModelBundleMessage.getDefaultInstance(),
                ModelName.getDefaultInstance(), ParsedResult.getDefaultInstance(),
                ProtoBlobMessage.getDefaultInstance(), ProtoBoolMessage.getDefaultInstance(),
                ProtoBoolStringMessage.getDefaultInstance(), ProtoByteMessage.getDefaultInstance(),
                ProtoEnumMessage.getDefaultInstance(), ProtoFlagMessage.getDefaultInstance(),
                ProtoIntPair.getDefaultInstance(), ProtoLongMessage.getDefaultInstance(),
                ProtoSixFieldMessage.getDefaultInstance(), ProtoStringIntMessage.getDefaultInstance(),
                ProtoStringMessage.getDefaultInstance(), ProtoTripleMessage.getDefaultInstance(),
                RecognitionResult.getDefaultInstance(), TextBlockList.getDefaultInstance(),
                TextResultMessage.getDefaultInstance(), TimingInfo.getDefaultInstance(),
                TimingMessage.getDefaultInstance(), ValuePairMessage.getDefaultInstance());
        // Mismatches are collected instead of stopping at the first one. The final assertEquals
        // therefore lists every class whose builder refers to a different default instance.
        List<String> wrong = new ArrayList<>();
        for (GeneratedMessageLite message : messages) {
            // A wrong getDefaultInstanceForType fails at once, before the builder is checked.
            assertSame(message, message.getDefaultInstanceForType());
            if (message.newBuilderForType().getDefaultInstanceForType() != message) {
                wrong.add(message.getClass().getSimpleName());
            }
        }
        assertEquals(List.of(), wrong);
    }
}
