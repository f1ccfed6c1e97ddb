package callback

/** How a question page tells its exam screen that a question was answered, or to move on. */
interface ActivityCallback {
    fun onQuestionAnswered(questionId: Int)

    fun goNextQuestion() {}
}
