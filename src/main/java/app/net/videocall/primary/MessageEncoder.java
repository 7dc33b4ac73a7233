/*
 * Turns a Packet into the bytes of its data string in the platform default charset, with no cmd or
 * length byte, so a UTF-8 id "u42" goes out as three bytes.
 */
package app.net.videocall.primary;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

public class MessageEncoder extends MessageToByteEncoder<Packet> {
    @Override
    public void encode(ChannelHandlerContext channelHandlerContext, Packet packet,
                       ByteBuf byteBuf) throws Exception {
        byteBuf.writeBytes(packet.getData().getBytes());
    }
}
