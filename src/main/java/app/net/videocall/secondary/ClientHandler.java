/*
 * Keeps RelayClient's channel alive and brings it back. A reader-idle event sends a packet with
 * the user id. A closed channel schedules client.reConnect through the shared retry delay unless
 * reconnecting has been switched off.
 */
package app.net.videocall.secondary;

import app.common.media.UserSession;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

/**
 * RelayClient's twin of primary.CallHandler: sends the user id as a keep-alive when reads go idle
 * and reconnects 3 seconds after the channel closes (off the event loop).
 */
public class ClientHandler extends SimpleChannelInboundHandler<Object> {

    /**
     * Read each time the channel closes; setting it to false makes the next close final instead of
     * retried.
     */
    public boolean allowReconnect = true;
    public RelayClient client;

    public ClientHandler(RelayClient client) {
        this.client = client;
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // The superclass call passes the event on down the pipeline before the retry is scheduled.
        super.channelInactive(ctx);
        if (allowReconnect) {
            // ConnectListener here resolves to this package's subclass, and the static retryLater
            // is reached through it by inheritance.
            ConnectListener.retryLater(client::reConnect);
        }
    }

    @Override
    public void channelRead0(ChannelHandlerContext ctx, Object msg) {
    }

    public void setAllowReconnect(boolean allowReconnect) {
        this.allowReconnect = allowReconnect;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Only reader-idle events produce a packet. Writer-idle, all-idle and every other event go
        // on to the next handler.
        if (evt instanceof IdleStateEvent && ((IdleStateEvent) evt).state() == IdleState.READER_IDLE) {
            Packet p = new Packet();
            // The packet carries just the user id taken from UserSession at send time.
            p.setData(UserSession.getUserId());
            ctx.channel().writeAndFlush(p);
        } else {
            super.userEventTriggered(ctx, evt);
        }
    }
}
