// Stand-in for ML Kit's box helpers: corners of a rotated box and the rectangle around points.
package convert;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzf;

import java.util.ArrayList;
import java.util.List;

public final class PointConverter {
    /** Top-left, top-right, bottom-right, bottom-left of the box turned by its angle about its top-left. */
    public static List<Point> toCornerPoints(zzf box) {
        double radians = Math.toRadians(box.e);
        double sin = Math.sin(radians);
        double cos = Math.cos(radians);
        int[][] offsets = {{0, 0}, {box.c, 0}, {box.c, box.d}, {0, box.d}};
        List<Point> points = new ArrayList<>(4);
        for (int[] offset : offsets) {
            points.add(new Point(
                    (int) (box.a + offset[0] * cos - offset[1] * sin),
                    (int) (box.b + offset[0] * sin + offset[1] * cos)));
        }
        return points;
    }

    public static Rect toBoundingRect(List<Point> points) {
        Rect rect = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
        for (Point point : points) {
            rect.left = Math.min(rect.left, point.x);
            rect.top = Math.min(rect.top, point.y);
            rect.right = Math.max(rect.right, point.x);
            rect.bottom = Math.max(rect.bottom, point.y);
        }
        return rect;
    }
}
