/*
 * Tests the text module's Parcel creators, binder proxies, metrics task and telemetry encoder.
 * Parcels are built with SafeParcelWriter, so the creators can be checked against hand-made
 * layouts. A local Binder stands in for the remote creator and recognizer, so the proxies'
 * transaction codes and arguments are checked end to end within one process.
 */
package app.vision.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.mlkit_vision_text_common.u_2;
import com.google.android.gms.internal.mlkit_vision_text_common.zzd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmw;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzse;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsg;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import app.core.EncoderRegistry;
import app.core.ProtobufEncoder;

/** The text module's side of ML Kit: parcels read by field id, binder proxies, aggregated metrics, telemetry encoding. */
@RunWith(RobolectricTestRunner.class)
public class TextModuleBindingTest {
    /** A word or line parcel as the module writes it, with an extra field 9 a newer writer adds. */
    private static Parcel wordParcel(int childrenId, int angleId, int confidenceId) {
        // The ids for the children list, the angle and the confidence are parameters, so one
        // layout can be read by both creators, which map those ids differently. The fields are
        // written out of id order, with confidence first, so reading has to go by id.
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeFloat(parcel, confidenceId, 0.75f);
        SafeParcelWriter.writeString(parcel, 1, "Hello", false);
        SafeParcelWriter.writeParcelable(parcel, 2, new Rect(1, 2, 30, 12), 0, false);
        SafeParcelWriter.writeTypedList(parcel, 3, Arrays.asList(new Point(1, 2), new Point(30, 12)), false);
        SafeParcelWriter.writeString(parcel, 4, "en", false);
        SafeParcelWriter.writeTypedList(parcel, childrenId, Collections.<Point>emptyList(), false);
        SafeParcelWriter.writeInt(parcel, 9, 42);
        SafeParcelWriter.writeFloat(parcel, angleId, 12.5f);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // Rewinding to 0 lets the creator start at the object header.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void creatorsReadFieldsByIdInAnyOrderAndSkipUnknownOnes() {
        // With children at 7, angle at 5 and confidence at 6, the word creator's members come out
        // as the written values. Field 9 is skipped without error.
        zzsc word = (zzsc) new TextWordCreator().createFromParcel(wordParcel(7, 5, 6));
        assertEquals("Hello", word.a);
        assertEquals(new Rect(1, 2, 30, 12), word.b);
        assertEquals(Arrays.asList(new Point(1, 2), new Point(30, 12)), word.c);
        assertEquals("en", word.d);
        assertEquals(12.5f, word.e, 0f);
        assertEquals(0.75f, word.f, 0f);
        assertTrue(word.g.isEmpty());

        // The line creator reads children at 5, angle at 6 and confidence at 7 from the same
        // layout, and it still gets 12.5 and 0.75.
        zzse line = (zzse) new TextLineCreator().createFromParcel(wordParcel(5, 6, 7));
        assertEquals("Hello", line.a);
        assertEquals(12.5f, line.f, 0f);
        assertEquals(0.75f, line.g, 0f);

        // The ids are written in mixed order and id 4 is never written. The creator fills each
        // member by id and leaves id 4's member at 0, giving 17, 640, 0, 90, 1234.
        Parcel info = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(info);
        SafeParcelWriter.writeInt(info, 1, 99);
        SafeParcelWriter.writeInt(info, 6, 90);
        SafeParcelWriter.writeLong(info, 5, 1234L);
        SafeParcelWriter.writeInt(info, 3, 640);
        SafeParcelWriter.writeInt(info, 2, 17);
        SafeParcelWriter.finishObjectHeader(info, header);
        info.setDataPosition(0);
        zzd metadata = (zzd) new ImageInfoCreator().createFromParcel(info);
        assertEquals(Arrays.asList(17, 640, 0, 90, 1234L), Arrays.asList(metadata.a, metadata.b, metadata.c, metadata.d, metadata.e));
    }

    @Test
    public void creatorRejectsAFieldRunningPastTheObjectsEnd() {
        Parcel parcel = Parcel.obtain();
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, "text", false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        // Overwrites the header's length int with 8, so the declared end falls inside the string
        // field. The reader must throw ParseException instead of reading past it.
        parcel.setDataPosition(4);
        parcel.writeInt(8); // the object claims to end inside its first field
        parcel.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> new RecognizedTextCreator().createFromParcel(parcel));
    }

    /** A recognizer creator in another process: answers code 2 with a recognizer that reads "hi". */
    private static final class RemoteCreator extends Binder {
        /**
         * Keeps the metadata that detect sent, so the test can check how the proxy wrote it.
         */
        zzd lastMetadata;

        /**
         * The creator call must use code 2 and carry a non-null binder and then the int 1. It
         * replies with a fresh binder that plays the recognizer.
         */
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
            assertEquals(2, code);
            assertTrue(data.readStrongBinder() != null);
            assertEquals(1, data.readInt());
            reply.writeNoException();
            reply.writeStrongBinder(new Binder() {
                @Override
                protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                    data.enforceInterface("com.google.mlkit.vision.text.aidls.ITextRecognizer");
                    reply.writeNoException();
                    // For code 3 it reads a binder, an int and the metadata. It then writes 1
                    // before the result object, the usual non-null marker ahead of a Parcelable in
                    // a reply. Other codes, such as release, get only writeNoException.
                    if (code == 3) {
                        data.readStrongBinder();
                        data.readInt();
                        lastMetadata = zzd.CREATOR.createFromParcel(data);
                        reply.writeInt(1);
                        int header = SafeParcelWriter.beginObjectHeader(reply);
                        SafeParcelWriter.writeString(reply, 1, "hi", false);
                        SafeParcelWriter.writeTypedList(reply, 2, Collections.<Point>emptyList(), false);
                        SafeParcelWriter.finishObjectHeader(reply, header);
                    }
                    return true;
                }
            });
            return true;
        }
    }

    @Test
    public void creatorProxyWrapsARemoteRecognizerThatReadsThroughItsBinder() throws Exception {
        RemoteCreator remote = new RemoteCreator();
        TextRecognizerStub recognizer = new TextRecognizerCreatorProxy(remote)
                .newTextRecognizer(ObjectWrapper.wrap("context"), new zzsi());
        assertTrue(recognizer instanceof TextRecognizerProxy);

        // The third metadata value, 480, arriving on the remote side shows that the proxy wrote
        // the metadata in full.
        zzsg text = recognizer.detect(ObjectWrapper.wrap("picture"), new zzd(17, 640, 480, 90, 5L));
        assertEquals("hi", text.a);
        assertTrue(text.b.isEmpty());
        assertEquals(480, remote.lastMetadata.c);
        // release goes to the same binder with a code other than 3, which gets an empty reply.
        recognizer.release();
    }

    /**
     * While the stored time for the event is recent, MetricsReportTask only adds the latency under
     * its key and leaves the time unchanged. With a stored time two minutes old and an event
     * supplier given, it moves the stored time to now or later.
     */
    @Test
    public void aggregatedMetricsCountEachEventAndLogAtMostOncePerInterval() {
        u_2 recorder = new u_2("text");
        AggregatedEventKey key = new AggregatedEventKey();
        long now = SystemClock.elapsedRealtime();
        recorder.i.put(zzmw.AGGREGATED_ON_DEVICE_TEXT_DETECTION, now);

        new MetricsReportTask(recorder, key, 250L, null).run();
        MultiValueMap counted = (MultiValueMap) recorder.j.get(zzmw.AGGREGATED_ON_DEVICE_TEXT_DETECTION);
        assertTrue(counted.containsEntry(key, 250L));
        assertEquals(now, recorder.i.get(zzmw.AGGREGATED_ON_DEVICE_TEXT_DETECTION));

        recorder.i.put(zzmw.AGGREGATED_ON_DEVICE_TEXT_DETECTION, now - 120_000);
        new MetricsReportTask(recorder, key, 300L, () -> new LogEvent(new EventSlots(), 0)).run();
        assertTrue((Long) recorder.i.get(zzmw.AGGREGATED_ON_DEVICE_TEXT_DETECTION) >= now);
    }

    @Test
    public void detectionEventIsWrittenUnderItsTags() {
        // RecognitionEventEncoder writes the three set fields under their tags, and it leaves out
        // the fields that are not set. The encoder is given 1 as its last argument.
        EncoderRegistry registry = new EncoderRegistry().registerEncoder(RecognitionEvent.class, RecognitionEventEncoder.INSTANCE);
        RecognitionEvent event = new RecognitionEvent();
        event.errorCode = zzmv.UNKNOWN_ERROR;
        event.isColdCall = true;
        event.recognizerOptions = "latin";
        byte[] bytes = new ProtobufEncoder(registry.encoders, registry.valueEncoders, registry.fallbackEncoder, 1).encode(event);
        assertArrayEquals(new byte[]{0x08, 0x01, 0x18, 0x01, 0x2A, 0x05, 'l', 'a', 't', 'i', 'n'}, bytes);

        // checkNonNegative's message joins the argument's name, "cannot be negative but was:" and
        // the value.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> PreconditionUtil.checkNonNegative(-3, "limit"));
        assertEquals("limit cannot be negative but was: -3", e.getMessage());
    }
}
