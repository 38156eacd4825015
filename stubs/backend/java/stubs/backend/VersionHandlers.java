// Stands in for the app's REST backend on this machine: the version check (app/api/VersionApi).
package stubs.backend;

import stubs.backend.BackendServer.Reply;
import stubs.backend.BackendServer.Request;

/**
 * POST check-version, headers App-Version (CommonUtils.getAppVersion: versionCode "." versionName, e.g.
 * "1.1.0") and App-Platform. The version passes when it is at or above the minimum version setting
 * (system property evrest.backend.min_version, default 1.1.0), compared part by part as numbers.
 */
public class VersionHandlers {

    public static final String MIN_VERSION = "evrest.backend.min_version";
    public static final String DEFAULT_MIN_VERSION = "1.1.0";

    void register(BackendServer server) {
        server.route("POST", "check-version", false, this::checkVersion);
    }

    Reply checkVersion(Request request) {
        String version = request.header("App-Version");
        String minimum = System.getProperty(MIN_VERSION, DEFAULT_MIN_VERSION);
        int[] app = parse(version);
        if (app == null) {
            return Reply.refusal(400, "The App-Version header is missing or not a version");
        }
        Reply reply = compare(app, parse(minimum)) >= 0
                ? Reply.success("The app version is supported")
                : Reply.refusal(200, "This version of the app is no longer supported. Please update the app to version "
                        + minimum + " or later.");
        return reply.with("minimum_supported_version", minimum);
    }

    /** The dot-separated parts as numbers, or null. */
    static int[] parse(String version) {
        if (version == null || !version.trim().matches("\\d+(\\.\\d+)*")) return null;
        String[] parts = version.trim().split("\\.");
        int[] numbers = new int[parts.length];
        for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i]);
        return numbers;
    }

    static int compare(int[] a, int[] b) {
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? a[i] : 0;
            int y = i < b.length ? b[i] : 0;
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }
}
