// 替身 (stand-in)：代替未提供的库 io.microshow:rxffmpeg 的 RxFFmpegInvoke，用本机 (Debian) 的 ffmpeg 程序执行命令
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.IOException;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** 同步执行 ffmpeg 命令（首个元素为 "ffmpeg"），返回退出码，失败返回 -1 */
    public int runCommand(String[] command, IFFmpegListener listener) {
        String[] cmd = command.clone();
        // Runs the host's ffmpeg program in place of the library's bundled native code, and throws
        // output away, so no progress is reported and only finish or error reaches the listener.
        cmd[0] = "ffmpeg";
        int code;
        try {
            Process process = new ProcessBuilder(cmd)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                    .redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                    .start();
            code = process.waitFor();
        } catch (IOException e) {
            code = -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            code = -1;
        }
        if (listener != null) {
            if (code == 0) {
                listener.onFinish();
            } else {
                listener.onError("ffmpeg exit code " + code);
            }
        }
        return code;
    }

    public interface IFFmpegListener {
        void onFinish();

        void onError(String message);
    }
}
