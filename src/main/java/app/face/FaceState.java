/*
 * Eleven capture lifecycle states as plain constants without fields or behavior.
 */
package app.face;

public enum FaceState {
    INIT,
    FACE_CAPTURING,
    PAUSE,
    FACE_CAPTURING_DARK,
    FACE_CAPTURED,
    FACE_COMPLETED,
    UPLOADING,
    UPLOADED,
    FAILED,
    PHOTINUS,
    RET;
}
