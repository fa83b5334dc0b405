// Stand-in for androidx.camera:camera-mlkit-vision's MlKitAnalyzer (not served): runs the given ML Kit
// detectors (e.g. the served barcode scanner) on each camera frame and hands their results to the consumer.
package androidx.camera.mlkit.vision;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.Image;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.core.util.Consumer;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.interfaces.Detector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * An {@link ImageAnalysis.Analyzer} that runs the detectors one after another on each frame. With a
 * coordinate system other than {@link ImageAnalysis#COORDINATE_SYSTEM_ORIGINAL}, results are mapped
 * into that system through the transform CameraX passes to {@link #updateTransform(Matrix)}; frames
 * that arrive before it are dropped. The consumer is called on the given executor.
 */
public class MlKitAnalyzer implements ImageAnalysis.Analyzer {

    private static final Size DEFAULT_SIZE = new Size(480, 360);

    private final List<Detector<?>> detectors;
    private final int targetCoordinateSystem;
    private final Executor executor;
    private final Consumer<Result> consumer;
    @Nullable
    private Matrix sensorToTarget;

    public MlKitAnalyzer(@NonNull List<Detector<?>> detectors, int targetCoordinateSystem,
            @NonNull Executor executor, @NonNull Consumer<Result> consumer) {
        this.detectors = new ArrayList<>(detectors);
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public final void analyze(@NonNull ImageProxy imageProxy) {
        Matrix analysisToTarget = new Matrix();
        if (targetCoordinateSystem != ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL) {
            Matrix toTarget = sensorToTarget;
            if (toTarget == null) {
                imageProxy.close();
                return;
            }
            Matrix sensorToAnalysis = new Matrix(imageProxy.getImageInfo().getSensorToBufferTransformMatrix());
            // ML Kit reports coordinates in the upright image, so its rotation is added before inverting.
            RectF source = new RectF(0, 0, imageProxy.getWidth(), imageProxy.getHeight());
            int rotation = imageProxy.getImageInfo().getRotationDegrees();
            RectF rotated = TransformUtils.rotateRect(source, rotation);
            sensorToAnalysis.postConcat(TransformUtils.getRectToRect(source, rotated, rotation));
            sensorToAnalysis.invert(analysisToTarget);
            analysisToTarget.postConcat(toTarget);
        }
        detect(imageProxy, 0, analysisToTarget, new HashMap<>(), new HashMap<>());
    }

    private void detect(ImageProxy imageProxy, int index, Matrix transform,
            Map<Detector<?>, Object> values, Map<Detector<?>, Throwable> throwables) {
        Image image = imageProxy.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        if (index >= detectors.size()) {
            long timestamp = imageProxy.getImageInfo().getTimestamp();
            imageProxy.close();
            executor.execute(() -> consumer.accept(new Result(values, timestamp, throwables)));
            return;
        }
        Detector<?> detector = detectors.get(index);
        int rotation = imageProxy.getImageInfo().getRotationDegrees();
        Task<?> task;
        try {
            task = targetCoordinateSystem == ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL
                    ? detector.process(image, rotation)
                    : detector.process(image, rotation, transform);
        } catch (Exception e) {
            throwables.put(detector, new RuntimeException("Failed to process the image.", e));
            detect(imageProxy, index + 1, transform, values, throwables);
            return;
        }
        task.addOnCompleteListener(executor, t -> {
            if (t.isCanceled()) {
                throwables.put(detector, new CancellationException("The task is canceled."));
            } else if (t.isSuccessful()) {
                values.put(detector, t.getResult());
            } else {
                throwables.put(detector, t.getException());
            }
            detect(imageProxy, index + 1, transform, values, throwables);
        });
    }

    @NonNull
    @Override
    public final Size getDefaultTargetResolution() {
        return DEFAULT_SIZE;
    }

    @Override
    public final int getTargetCoordinateSystem() {
        return targetCoordinateSystem;
    }

    @Override
    public final void updateTransform(@Nullable Matrix matrix) {
        sensorToTarget = matrix == null ? null : new Matrix(matrix);
    }

    /** What every detector returned (or threw) for one frame. */
    public static final class Result {
        private final Map<Detector<?>, Object> values;
        private final Map<Detector<?>, Throwable> throwables;
        private final long timestamp;

        public Result(@NonNull Map<Detector<?>, Object> values, long timestamp,
                @NonNull Map<Detector<?>, Throwable> throwables) {
            this.values = values;
            this.timestamp = timestamp;
            this.throwables = throwables;
        }

        /** The detector's result for this frame, or null if it failed or is not one of the analyzer's. */
        @Nullable
        @SuppressWarnings("unchecked")
        public <T> T getValue(@NonNull Detector<T> detector) {
            return (T) values.get(detector);
        }

        @Nullable
        public Throwable getThrowable(@NonNull Detector<?> detector) {
            return throwables.get(detector);
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
