/*
 * Holds one outgoing message; the shown code only sets data, and the encoder ignores cmd and
 * DataLength.
 */
package app.net.videocall.primary;

public class Packet {
    /** 1个字节的指令 */
    public byte cmd;

    /** 1个字节长度的 Data 字段 */
    public byte DataLength;

    public String data;

    public byte getCmd() {
        return cmd;
    }

    public String getData() {
        return data;
    }

    public byte getDataLength() {
        return DataLength;
    }

    public void setCmd(byte cmd) {
        this.cmd = cmd;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDataLength(byte dataLength) {
        DataLength = dataLength;
    }
}
