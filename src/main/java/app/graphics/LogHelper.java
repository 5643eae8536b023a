/*
 * Holds one shared Logger created when the class loads and forwards messages to it, with a null
 * throwable for info and the given throwable for errors.
 */
package app.graphics;

import java.util.Objects;

public final class LogHelper {
    public static Logger logger;

    static{
        logger=new Logger();
    }

    public static void checkLogger(){
        Objects.requireNonNull(logger);
    }
    public static void verifyLogger(){
        Objects.requireNonNull(logger);
    }

    public static void logInfo(String message){
        logger.log(message,null);
    }
    public static void logError(String message,Throwable err){
        logger.log(message,err);
    }
}
