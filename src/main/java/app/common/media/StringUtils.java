package app.common.media;

/** The same join helper under the name some screens use. */
public class StringUtils extends ListUtils {
}
