package app.recorder.ui

/**
 * The listing's name for a saved recording: the same Room entity as [app.recorder.data.AudioRecord].
 */
typealias AudioModel = app.recorder.data.AudioRecord
