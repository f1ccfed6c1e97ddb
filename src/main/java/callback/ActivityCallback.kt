package callback

/**
 * Host of the question pages (practice or exam): told when a question was answered, and asked to
 * move on to the next question (the practice screen stays where it is).
 */
interface ActivityCallback {
    fun onQuestionAnswered(questionId: Int)

    fun nextQuestion() {}
}
