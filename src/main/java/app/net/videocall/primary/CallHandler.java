/*
 * Handles one CallClient connection: incoming data is ignored, a Packet with the user id is sent
 * after every 2 seconds without reads, and when the channel closes a reconnect through
 * CallClient.reConnect() is scheduled 3 seconds later on the channel's event loop, unless
 * allowReconnect was cleared.
 */
package app.net.videocall.primary;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

import java.util.concurrent.TimeUnit;

public class CallHandler extends SimpleChannelInboundHandler<Object> {

    /**
     * Belongs to one connection; a new handler starts at true, so turning it off only stops
     * reconnects for the current channel.
     */
    public boolean allowReconnect = true;
    public CallClient client;

    public CallHandler(CallClient client) {
        this.client = client;
    }

    public static CallClient getClient(CallHandler handler) {
        return handler.client;
    }

    public final void sendKeepAlive(ChannelHandlerContext ctx) {
        Packet p = new Packet();
        p.setData(client.userId);
        ctx.channel().writeAndFlush(p);
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // Passes the event on first, then decides about reconnecting.
        super.channelInactive(ctx);
        // 如果允许自动重连
        if (allowReconnect) {
            scheduleReconnect(ctx);
        }
    }

    /**
     * Nothing is decoded on the way in, and the base class releases each message after this empty
     * method returns.
     */
    @Override
    public void channelRead0(ChannelHandlerContext channelHandlerContext,
                             Object msg) throws Exception {
    }

    public void setAllowReconnect(boolean allowReconnect) {
        this.allowReconnect = allowReconnect;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Only READER_IDLE can arrive, because the pipeline sets writer and all-idle times to 0.
        if(evt instanceof IdleStateEvent) {
            IdleStateEvent e = ((IdleStateEvent) evt);
            if(e.state() == IdleState.READER_IDLE) {
                sendKeepAlive(ctx);
            }
        }
        else {
            // Non-idle events continue along the pipeline; idle events stop here.
            super.userEventTriggered(ctx, evt);
        }
    }

    /**
     * Uses the event loop of the closed channel, which keeps running because the group is never
     * shut down.
     */
    public final void scheduleReconnect(ChannelHandlerContext ctx) {
        // 延迟3秒后尝试重新连接服务端
        ctx.channel().eventLoop().schedule(new Runnable() {
            @Override
            public void run() {
                getClient(CallHandler.this).reConnect();
            }
        }, 3L, TimeUnit.SECONDS);
    }
}
