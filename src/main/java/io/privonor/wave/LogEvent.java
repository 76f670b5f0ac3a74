package io.privonor.wave;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/*
| Collects tags, attributes and an optional error of a log event
| and passes it to the sink in emit().
*/
public final class LogEvent{
 
	/**
	 * Tags and attributes start empty and keep insertion order. The error stays null until it is
	 * set.
	 */
	public LogEvent(BaseLogger sink,LogLevel type,String name, long timestamp){
		this.sink=sink;
		this.type=type;
		this.name=name;
		this.timestamp=timestamp;
		this.tags=new LinkedHashSet();
		this.attributes=new LinkedHashMap();
	}
	public final BaseLogger     sink    /* The target sink.*/;
	public final LogLevel       type    /* The log severity.*/;
	public final String         name    /* The event name.*/;
	public final long           timestamp /* The event time.*/;
	public final LinkedHashSet  tags    /* Classification tags.*/;
	public final LinkedHashMap  attributes /* Key-value metadata.*/;
	public Throwable      error /* An optional error.*/;

	/*
| Finalizes and emits this event as a [LogEvent2] to the sink.
*/
	public final void emit(){
		// toSet and toMap copy the collections in order, so changes after emit do not alter the
		// published event. Each call publishes a new event.
		this.sink.publish(new LogEvent2(
			this . timestamp ,
			this . type ,
			this . name ,
			CollectionsKt.toSet( this . tags ) ,
			this . error ,
			MapsKt.toMap( this . attributes )
		));
		return;
	}
}
