// Stand-in for ML Kit's merged protobuf-lite builder: the empty type passed in picks the message it builds.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import app.ocr.DetectionOptions;
import app.ocr.IndexedTextMessage;
import app.ocr.ModelName;
import app.ocr.ProtoEnumMessage;
import app.ocr.ProtoStringIntMessage;
import app.ocr.RecognitionResult;
import app.ocr.TextResultMessage;
import app.ocr.TimingMessage;

import com.google.protobuf.GeneratedMessageLite;

public final class vk extends GeneratedMessageLite.Builder {
    public vk(lk tag) {
        super(TextResultMessage.getDefaultInstance());
    }

    public vk(mk tag) {
        super(ModelName.getDefaultInstance());
    }

    public vk(nk tag) {
        super(DetectionOptions.getDefaultInstance());
    }

    public vk(ok tag) {
        super(TimingMessage.getDefaultInstance());
    }

    public vk(pk tag) {
        super(ProtoStringIntMessage.getDefaultInstance());
    }

    public vk(kk tag) {
        super(ProtoEnumMessage.getDefaultInstance());
    }

    public vk(uk tag) {
        super(RecognitionResult.getDefaultInstance());
    }

    public vk(Object tag) {
        super(IndexedTextMessage.getDefaultInstance());
    }
}
