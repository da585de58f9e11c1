/*
 * Wraps a value so it is consumed at most once. The first getContentIfNotHandled returns it and
 * sets handled, later calls return null, and peekContent always returns it.
 */
package app.event;

public class OneTimeEvent<T> {

    private T content;

    private boolean handled;

    public OneTimeEvent(T content){
        this.handled = false;
        this.content = content;
    }

    public T getContentIfNotHandled(){
        if(handled){
            return null;
        }else {
            handled = true;
            return content;
        }
    }

    public boolean isHandled(){
        return handled;
    }

    public T peekContent(){
        return content;
    }
}
