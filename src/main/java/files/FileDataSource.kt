package files

/**
 * The app's own files, as the DI graph provides them to the camera. The camera writes its photos
 * through FileUris; no caller asks this source for anything.
 */
class FileDataSource
