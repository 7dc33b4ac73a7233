/*
 * Keeps one TCP connection open from this client to port 4567 on the video-call host and announces
 * the user id on it. The constructor starts a background thread that runs connect(). connect()
 * builds a Netty bootstrap whose pipeline (idle detector, Packet encoder, CallHandler) is
 * installed on each new channel, waits for the connection, then writes a Packet holding userId.
 * After a drop, CallHandler calls reConnect(), which reuses the same bootstrap and sends the id
 * again. The channel and clientHandler fields are set on other threads, so they stay null until
 * the first connection and its pipeline exist.
 */
package app.net.videocall.primary;

import app.net.videocall.VideoCallUrls;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.timeout.IdleStateHandler;

import java.net.InetSocketAddress;

public class CallClient {
    /**
     * Shared by every caller of getInstance, which fills it on the first call only.
     */
    public static CallClient instance = null;
    public Channel channel;
    public Bootstrap bootstrap;
    public String userId;
    public CallHandler clientHandler;

    /**
     * Returns at once while the connection is made on a separate thread, so channel is null until
     * connect() gets past f.sync().
     */
    public CallClient(String userId) {
        this.userId = userId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        }).start();
    }

    /**
     * The id only matters on the first call: after getInstance("a"), a later getInstance("b")
     * returns the same client, whose userId is still "a".
     */
    public static CallClient getInstance(String userid) {
        if(instance == null) {
            instance = new CallClient(userid);
        }
        return instance;
    }

    public void connect() {
        try {
            // 需要知道服务端的地址
            NioEventLoopGroup group = new NioEventLoopGroup();
            // bootstrap和serverbootstrap类似,是netty程序的启动辅助类
            bootstrap = new Bootstrap();

            // 指定EventLoopGroup以处理客户端事件，
            // 使用时需要适应的实现NIO事件循环loop
            bootstrap.channel(NioSocketChannel.class).group(group)
                    .handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        public void initChannel(SocketChannel ch)
                                throws Exception {
                            ChannelPipeline pipeline = ch.pipeline();
                            // Reader idle time 2 seconds, writer and all-idle disabled: whenever
                            // nothing is read for 2 seconds, CallHandler receives a READER_IDLE
                            // event and sends a keep-alive.
                            pipeline.addLast(new IdleStateHandler(2, 0, 0));
                            // Packets written on the channel pass through this encoder before
                            // reaching the socket.
                            pipeline.addLast(new MessageEncoder());
                            // Runs once per channel, so after a reconnect clientHandler points at
                            // the newest connection's handler, with allowReconnect back to true.
                            clientHandler = new CallHandler(CallClient.this);
                            pipeline.addLast(clientHandler);
                        }
                    });

            // 连接服务端
            ChannelFuture f = bootstrap.connect(new InetSocketAddress(VideoCallUrls.HOST,
                    4567));
            // Attached before sync() so the listener sees the result of this very attempt.
            f.addListener(new ConnectListener(this));
            // Blocks this thread until the connect finishes; on failure sync() throws, the catch
            // below runs, channel keeps its previous value and no id packet is sent.
            channel = f.sync().channel();
            Packet p = new Packet();
            p.setData(userId);
            // The opening packet carries only the user id bytes, the same content CallHandler
            // later sends as keep-alive.
            channel.writeAndFlush(p);
        } catch (Exception e) {
            // Errors are printed and connect() returns normally, so a caller cannot tell a failed
            // connection from a good one.
            e.printStackTrace();
        }
    }

    public Channel getChannel() {
        // Tests the static instance, not the channel, so this is null before any getInstance and
        // can still be null right after one, until connect() finishes.
        if(instance == null)
            return null;
        else
            return channel;
    }

    /**
     * Null until initChannel has run for the first channel.
     */
    public CallHandler getClientHandler() {
        if(clientHandler == null) {
            return null;
        }
        else {
            return clientHandler;
        }
    }

    /**
     * Reuses the bootstrap built in connect(), so connect() must have run first. Like connect(), it
     * sends the user id on the new channel, and a failed attempt is handled here, not thrown.
     */
    public void reConnect() {
        try {
            // 连接服务端
            ChannelFuture f = bootstrap.connect(new InetSocketAddress(VideoCallUrls.HOST,
                    4567));
            // A new listener is added for each attempt, since each connect returns its own future.
            f.addListener(new ConnectListener(this));
            channel = f.sync().channel();
            Packet p = new Packet();
            p.setData(userId);
            channel.writeAndFlush(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
