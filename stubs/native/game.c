/*
 * Stand-in for the game's native library (cocos2d-x C++ side): the natives of atdokomademo that
 * Java calls. Each prints what it got.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL
Java_jp_co_velsavex_atdokomademo_atdokomademo_requestPermissionsResultExternalStorage(JNIEnv *env, jclass cls, jboolean result) {
    fprintf(stderr, "native requestPermissionsResultExternalStorage: %s\n", result ? "true" : "false");
    fflush(stderr);
}

JNIEXPORT jint JNICALL
Java_jp_co_velsavex_atdokomademo_atdokomademo_continueToGame(JNIEnv *env, jclass cls, jboolean isContinue) {
    fprintf(stderr, "native continueToGame: %s\n", isContinue ? "true" : "false");
    fflush(stderr);
    return isContinue ? 1 : 0;
}
