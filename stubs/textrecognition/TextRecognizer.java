// Stand-in for ML Kit's text recognizer: reads each picture on its executor and completes a task with the text.
package textrecognition;

import java.util.concurrent.Executor;

import ocr.mlkit.RecognizerTask;
import recognition.RecognizedText;
import tasks.TaskImpl;
import vision.VisionImage;

public final class TextRecognizer {
    private final RecognizerTask recognizer;
    private final Executor executor;

    public TextRecognizer(RecognizerTask recognizer, Executor executor) {
        this.recognizer = recognizer;
        this.executor = executor;
    }

    public TaskImpl<RecognizedText> process(VisionImage image) {
        TaskImpl<RecognizedText> task = new TaskImpl<>();
        executor.execute(() -> {
            try {
                task.setResult(recognizer.run(image));
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
