// Stand-in for simple-crop-image's CropImage screen in stubs/: no UI; crops the largest centred
// aspectX:aspectY region of "image-path1" into "image-path" (JPEG) and finishes.
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropImage extends Activity {

    private static final String IMAGE_PATH = "image-path";
    private static final String SOURCE_PATH = "image-path1";
    private static final int JPEG_QUALITY = 90;

    /**
     * Finishes at once with no screen, unlike the library, where the user positions the crop frame
     * before saving.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        String outputPath = request.getStringExtra(IMAGE_PATH);
        String sourcePath = request.getStringExtra(SOURCE_PATH);
        int aspectX = request.getIntExtra("aspectX", 0);
        int aspectY = request.getIntExtra("aspectY", 0);

        if (outputPath != null && sourcePath != null && new File(sourcePath).isFile()) {
            Bitmap source = BitmapFactory.decodeFile(sourcePath);
            if (source != null && write(crop(source, aspectX, aspectY), outputPath)) {
                setResult(RESULT_OK, new Intent().putExtra(IMAGE_PATH, outputPath));
                finish();
                return;
            }
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    /** The largest centred region of the given aspect; the whole picture if the aspect is unset. */
    private static Bitmap crop(Bitmap source, int aspectX, int aspectY) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (aspectX <= 0 || aspectY <= 0) {
            return source;
        }
        int cropWidth = width;
        int cropHeight = (int) ((long) width * aspectY / aspectX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * aspectX / aspectY);
        }
        cropWidth = Math.max(1, cropWidth);
        cropHeight = Math.max(1, cropHeight);
        // Always takes the centred region; the library lets the user move it.
        return Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    private static boolean write(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            return false;
        }
    }
}
