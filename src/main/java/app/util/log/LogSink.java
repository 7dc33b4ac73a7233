package app.util.log;

/**
 * 使用：提供的日志输出的接口，用户可以自行实现该接口，完成自定义Log的工作
 */
public interface LogSink{
    /**
     * 打印debug日志
     * @param caller 调用者
     * @param content 日志
     */
    void d(String caller, String content);

    /**
     * 打印错误日志
     * @param caller 调用者
     * @param content 日志内容
     */
    void e(String caller, String content);

    /**
     * 打印info信息
     * @param caller 调用者
     * @param content 日志内容
     */
    void i(String caller,String content);

    /**
     * 打印ui日志
     * @param content 日志内容
     */
    void ui(String content);
}
