package callback

/** Tells the host screen (practice or exam) that the question with this id was answered. */
interface ActivityCallback {
    fun onQuestionAnswered(questionId: Int)
}
