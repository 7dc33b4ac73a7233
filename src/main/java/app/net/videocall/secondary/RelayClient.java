/*
 * Keeps a second TCP connection to port 2345 on the video-call host, following the same steps as
 * CallClient. The no-argument constructor starts connect() on its own thread. connect() builds the
 * bootstrap with an idle detector, Packet encoder and ClientHandler, waits for the connection, and
 * sends the id from UserSession.getUserId(), read again on every connect. reConnect() reuses that
 * bootstrap, so it needs a completed connect() first. The channel and clientHandler fields are
 * assigned from other threads and are null until the first connection is set up.
 */
package app.net.videocall.secondary;

import app.common.media.UserSession;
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

public class RelayClient {

    /**
     * Created on the first getInstance call and returned to every later caller.
     */
    public static RelayClient instance = null;

    public Channel channel;

    public Bootstrap bootstrap;

    public ClientHandler clientHandler;

    /**
     * The connection is made on a new thread, so channel is still null when the constructor
     * returns.
     */
    public RelayClient() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        }).start();
    }

    // 单例
    public static RelayClient getInstance() {
        if(instance == null) {
            instance = new RelayClient();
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
                            // Produces an idle event after each 2 seconds without reads; writer
                            // and all-idle checks are off.
                            pipeline.addLast(new IdleStateHandler(2, 0, 0));
                            pipeline.addLast(new MessageEncoder());
                            // One handler per channel, replacing the field on every successful
                            // reconnect.
                            clientHandler = new ClientHandler(RelayClient.this);
                            pipeline.addLast(clientHandler);
                        }
                    });

            // 连接服务端
            ChannelFuture f = bootstrap.connect(new InetSocketAddress(VideoCallUrls.HOST,
                    2345));
            // Added before sync() so the listener sees this attempt's outcome.
            f.addListener(new ConnectListener(this));
            // Waits for the connection; if it fails, the exception goes to the catch and the old
            // channel value stays.
            channel = f.sync().channel();
            Packet p = new Packet();
            // Unlike CallClient, the id comes from the session each time rather than being stored
            // here, so a change in the session shows up on the next connect.
            p.setData(UserSession.getUserId());
            channel.writeAndFlush(p);
        } catch (Exception e) {
            // Failures are only printed; connect() returns normally either way.
            e.printStackTrace();
        }
    }

    public Channel getChannel() {
        // Null before getInstance has run, and still null after it until connect() has assigned
        // the channel.
        if(instance == null)
            return null;
        else
            return channel;
    }

    /**
     * Needs the bootstrap built by connect(). Like connect(), it sends the user id on the new
     * channel, and a failed attempt is handled here, not thrown.
     */
    public void reConnect() {
        try {
            // 连接服务端
            ChannelFuture f = bootstrap.connect(new InetSocketAddress(VideoCallUrls.HOST,
                    2345));
            // Each attempt gets its own listener on its own future.
            f.addListener(new ConnectListener(this));
            channel = f.sync().channel();
            Packet p = new Packet();
            p.setData(UserSession.getUserId());
            channel.writeAndFlush(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
