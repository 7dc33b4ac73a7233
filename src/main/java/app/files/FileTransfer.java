package app.files;

import app.network.FileUploader;

/**
 * The course screens' name for the file uploader.
 */
public class FileTransfer extends FileUploader {
}
