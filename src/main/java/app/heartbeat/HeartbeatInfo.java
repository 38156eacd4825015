/*
 * Declares a tag-based heartbeat lookup whose answer is a Code carrying a fixed int.
 */
package app.heartbeat;

public interface HeartbeatInfo {

  static enum Code {
    NONE(0),
    SDK(1),
    GLOBAL(2),
    COMBINED(3);

    private final int code;

    Code(int code) {
      this.code = code;
    }

    public int getCode() {
      return code;
    }
  }

  Code getHeartbeatCode(String str);
}
