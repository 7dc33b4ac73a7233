package app.client.core.common.media;

import app.common.media.ImageSaver;

/** The gallery saver under the name the student invite screen uses. */
public class GalleryUtils extends ImageSaver {
}
