package ocr.mlkit;

import androidx.appcompat.app.v_2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzmu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmv;

import app.vision.internal.EventSlots;
import app.vision.internal.LoadEventInfo;
import app.vision.internal.LogEvent;
import app.vision.internal.LogEventSource;

/**
 * Depending on {@code kind}, holds its outcome (kind 0) or a text buffer (kind 2).
 */
public class TextWriter implements LogEventSource {
    public final int kind;
    public final Object content;
    public boolean skipping;

    public TextWriter(Object content, boolean skipping, int kind) {
        this.kind = kind;
        this.content = content;
        this.skipping = skipping;
    }

    @Override
    public final LogEvent buildEvent() {
        zzmv errorCode = (zzmv) content;
        EventSlots slots = new EventSlots();
        slots.third = skipping ? zzmu.TYPE_THICK : zzmu.TYPE_THIN;
        // Wraps the outcome object for the logged LoadEventInfo.
        v_2 builder = new v_2(4);
        builder.b = errorCode;
        slots.fifth = new LoadEventInfo(builder);
        return new LogEvent(slots, 0);
    }

    /**
     * Appends text to the buffer: a carriage return becomes CRLF, and characters
     * between the 0x13 and 0x14 markers are skipped.
     */
    public final void write(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            // Kind 0 instances hold zzmv outcomes, so calling write on them throws
            // ClassCastException.
            // Each '\r' is written as "\r\n", even while skipping; a following '\n' is appended as
            // well.
            if (c != '\r') {
                if (c != '\u0013') {
                    if (c != '\u0014') {
                        if (!skipping) {
                            ((StringBuffer) content).append(c);
                        }
                    } else {
                        skipping = false;
                    }
                } else {
                    // Skipping stays on across calls until a 0x14 arrives; the markers themselves
                    // are never written.
                    skipping = true;
                }
            } else {
                ((StringBuffer) content).append("\r\n");
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 2:
                // Only kind 2 returns the buffered text; other kinds use Object.toString().
                return ((StringBuffer) content).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Outcome form: kind 0, where skipping means the thick client.
     */
    public TextWriter(boolean skipping, zzmv errorCode) {
        this.kind = 0;
        this.skipping = skipping;
        this.content = errorCode;
    }

    /**
     * Buffer form: kind 2 with an empty buffer and skipping off.
     */
    public TextWriter() {
        this.kind = 2;
        this.content = new StringBuffer();
        this.skipping = false;
    }
}
