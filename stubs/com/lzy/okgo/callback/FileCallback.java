package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/**
 * Stand-in for OkGo 2.1.x com.lzy.okgo.callback.FileCallback: writes the body to destDir/destName
 * and reports downloadProgress on the main thread while writing.
 */
public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(Response response) throws Exception {
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        long start = System.currentTimeMillis();
        long last = 0;
        long current = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                // At most one report per 100 ms while writing.
                if (System.currentTimeMillis() - last >= 100) {
                    last = System.currentTimeMillis();
                    report(current, total, start);
                }
            }
        }
        // An unknown length ends as current of current.
        report(current, total > 0 ? total : current, start);
        return file;
    }

    private void report(final long size, final long total, long start) {
        final long speed = size * 1000 / Math.max(1, System.currentTimeMillis() - start);
        OkGo.runOnMain(() -> downloadProgress(size, total, total > 0 ? size * 1f / total : 0, speed));
    }
}
